/*
 * State function that returns a new EqualizerState whose settings copy the current ones with the
 * captured bass boost level in place. BassBoostSliderListener creates it.
 */
package equalizer;

import app.equalizer.EqualizerSettings;

public final class SetBassBoostState implements nb.l_2 {
   public final int level;

   public SetBassBoostState(int level) {
      this.level = level;
   }

   @Override
   public final Object a(Object o) {
      EqualizerState setState = (EqualizerState) o;
      ob.k_2.e(setState, "$this$setState");
      int level = this.level;
      return EqualizerState.create(EqualizerSettings.copy$default(setState.settings, false, null, null, null, level, 0, 47));
   }
}
