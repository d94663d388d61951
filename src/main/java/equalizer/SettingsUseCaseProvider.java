/*
 * Each time d runs, builds a GetEqualizerSettingsUseCase around the EqualizerEngine found by class
 * through F_2.c on the activity. Factory reads the initial settings through the resulting use
 * case.
 */
package equalizer;

import usecase.GetEqualizerSettingsUseCase;
import yb.F_2;

public final class SettingsUseCaseProvider extends ob.l_2 implements nb.a_2 {
   public final androidx.activity.ComponentActivity activity;

   public SettingsUseCaseProvider(androidx.activity.ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object d() {
      return new GetEqualizerSettingsUseCase((app.eq.EqualizerEngine) F_2.c(activity).a(null, null, ob.z_2.a(app.eq.EqualizerEngine.class)));
   }
}
