/*
 * Logs a bassBoost click when b is called for the slider; a does nothing.
 */
package equalizer;

import analytics.Screens;

public final class BassBoostTouchListener implements G6.b_2 {
   @Override
   public final void a(com.google.android.material.slider.Slider slider) {
   }

   @Override
   public final void b(com.google.android.material.slider.Slider slider) {
      Screens.Equalizer.events.click("bassBoost").log();
   }
}
