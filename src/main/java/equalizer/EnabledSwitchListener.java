/*
 * Handles the equalizer on/off switch. Every checked change, whatever its source, is logged as an
 * enabled toggle and then sent to the fragment's view model as a SetEnabledState through Z.
 */
package equalizer;

import V2.e0_2;

import android.widget.CompoundButton;

import analytics.Screens;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;

public final class EnabledSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final EqualizerFragment fragment;

   public EnabledSwitchListener(EqualizerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Screens.Equalizer.events.toggle("enabled", isChecked).log();
      e0_2 viewModel = this.fragment.getViewModel();
      viewModel.Z(new SetEnabledState(isChecked));
   }
}
