package equalizer;

import app.equalizer.EqualizerSettings;

/** Reducer of the equalizer screen's state: turns the equalizer on or off. */
public final class SetEnabledState implements nb.l_2 {
   public final boolean enabled;

   public SetEnabledState(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object a(Object o) {
      EqualizerState setState = (EqualizerState) o;
      ob.k_2.e(setState, "$this$setState");
      return EqualizerState.create(EqualizerSettings.copy$default(setState.settings, this.enabled, null, null, null, 0, 0, 62));
   }
}
