/*
 * Each time d runs, builds a SetEqualizerSettingsUseCase around the EqualizerEngine found by class
 * through F_2.c on the activity. Factory hands this provider to Za.g_2.d, and SettingsSaver saves
 * through the resulting use case.
 */
package equalizer;

import usecase.SetEqualizerSettingsUseCase;
import yb.F_2;

public final class SetSettingsUseCaseProvider extends ob.l_2 implements nb.a_2 {
   public final androidx.activity.ComponentActivity activity;

   public SetSettingsUseCaseProvider(androidx.activity.ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object d() {
      return new SetEqualizerSettingsUseCase((app.eq.EqualizerEngine) F_2.c(activity).a(null, null, ob.z_2.a(app.eq.EqualizerEngine.class)));
   }
}
