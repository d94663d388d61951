/*
 * Turns user moves of the virtualizer slider into a SetVirtualizerState on the fragment's view
 * model, logging the level first. Nothing is sent for non-user changes or while the config is
 * null.
 */
package equalizer;

import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import util.StatusFormatter;

public final class VirtualizerSliderListener implements G6.a_2 {
   public final EqualizerFragment fragment;

   public VirtualizerSliderListener(EqualizerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(com.google.android.material.slider.Slider slider, float value, boolean fromUser) {
      if (fromUser) {
         // Slider shows percent; the effect strength ranges from 0 to 1000.
         int level = G0.m_2.b(L5.a_2.c(value * 10), 0, 1000);
         EqualizerViewModel viewModel = this.fragment.getViewModel();
         if (viewModel.config != null) {
            kc.a_2.a.a(StatusFormatter.format(level, "setVirtualizer: "));
            viewModel.Z(new SetVirtualizerState(level));
         }
      }
   }
}
