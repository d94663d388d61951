/*
 * Applies one of two captured updates, chosen by kind. Kind 0 turns an EqualizerState into a new
 * one carrying the given preset's name and gains. Any other kind ignores the incoming set and
 * returns the captured set.
 */
package equalizer;

import java.util.Set;

import model.EqualizerPreset;
import app.equalizer.EqualizerSettings;

public final class SelectPresetState implements nb.l_2 {
   public final int kind;
   public final Object argument;

   public SelectPresetState(int kind, Object argument) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object a(Object o) {
      Object argument = this.argument;
      switch (this.kind) {
         case 0: {
            // Applies the selected preset; without a preset the current gains are kept.
            EqualizerState setState = (EqualizerState) o;
            ob.k_2.e(setState, "$this$setState");
            EqualizerPreset preset = (EqualizerPreset) argument;
            String name = preset != null ? preset.name : null;
            EqualizerSettings settings = setState.settings;
            // With a null preset, the name becomes null while the gains stay those of the current
            // settings. EqualizerState.create then builds the state from the copied settings.
            return EqualizerState.create(EqualizerSettings.copy$default(settings, false, name, preset != null ? preset.gains : settings.gains, null, 0, 0, 57));
         }
         default: {
            // Replaces the set with the captured one.
            Set set = (Set) o;
            ob.k_2.e(set, "it");
            return (Set) argument;
         }
      }
   }
}
