/*
 * Applies the preset picked from the preset list. Each click is logged, and then the preset at
 * that position in the config's presets is sent to the view model as a kind 0 SelectPresetState.
 */
package equalizer;

import android.view.View;
import android.widget.AdapterView;

import analytics.Screens;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import model.EqualizerConfig;
import model.EqualizerPreset;

public final class PresetItemClickListener implements AdapterView.OnItemClickListener {
   public final EqualizerFragment fragment;

   public PresetItemClickListener(EqualizerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      Screens.Equalizer.events.click("preset").log();
      EqualizerViewModel viewModel = this.fragment.getViewModel();
      EqualizerConfig config = viewModel.config;
      if (config != null) {
         // ab.u_2.u picks from config.presets by position. If SelectPresetState receives null, it
         // keeps the current gains.
         EqualizerPreset preset = (EqualizerPreset) ab.u_2.u(position, config.presets);
         viewModel.Z(new SelectPresetState(0, preset));
      }
   }
}
