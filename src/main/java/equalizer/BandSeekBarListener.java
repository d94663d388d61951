/*
 * Turns user drags on one band's seek bar into a band level request on the fragment's view model,
 * and logs a band click when a drag starts. offset is the progress value that stands for level 0.
 */
package equalizer;

import android.widget.SeekBar;

import analytics.Screens;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import model.EqualizerConfig;

public final class BandSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final int bandIndex;
   public final EqualizerFragment fragment;
   public final int offset;

   public BandSeekBarListener(int offset, EqualizerFragment fragment, int bandIndex) {
      this.offset = offset;
      this.fragment = fragment;
      this.bandIndex = bandIndex;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      ob.k_2.e(seekBar, "seekBar");
      // Calls to setProgress from code, such as the one in BandProgressUpdater, arrive with
      // fromUser false and are ignored, so redrawing the bar does not send a new level.
      if (fromUser) {
         // Each seek bar step is 0.5 dB.
         int level = (progress - this.offset) * 50;
         // For example, progress 22 with offset 15 gives (22 - 15) * 50 = 350.
         EqualizerViewModel viewModel = this.fragment.getViewModel();
         int band = this.bandIndex;
         if (band >= 0) {
            EqualizerConfig config = viewModel.config;
            if (config != null) {
               // The level is passed to G0.m_2.b together with the config's minBandLevel and
               // maxBandLevel. Nothing is sent while the config is null or the band index is
               // negative.
               int clamped = G0.m_2.b(level, config.minBandLevel, config.maxBandLevel);
               viewModel.Z(new SetBandLevelState(band, clamped));
            }
         }
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
      ob.k_2.e(seekBar, "seekBar");
      Screens.Equalizer.events.click("band").log();
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
      ob.k_2.e(seekBar, "seekBar");
   }
}
