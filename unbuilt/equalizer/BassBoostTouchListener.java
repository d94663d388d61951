package equalizer;

import analytics.Screens;

public final class BassBoostTouchListener implements G6.b_2 {
   @Override
   public final void a(G6.c_2 slider) {
   }

   /**
    * Only this callback logs; the other is left empty.
    */
   @Override
   public final void b(G6.c_2 slider) {
      Screens.Equalizer.events.click("bassBoost").log();
   }
}
