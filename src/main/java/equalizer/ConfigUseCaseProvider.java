/*
 * Each time d runs, builds a GetEqualizerConfigUseCase around the EqualizerEngine found by class
 * through F_2.c on the activity. EqualizerViewModel.Factory hands this provider to Za.g_2.d.
 */
package equalizer;

import usecase.GetEqualizerConfigUseCase;
import yb.F_2;

public final class ConfigUseCaseProvider extends ob.l_2 implements nb.a_2 {
   public final androidx.activity.ComponentActivity activity;

   public ConfigUseCaseProvider(androidx.activity.ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object d() {
      return new GetEqualizerConfigUseCase((app.eq.EqualizerEngine) F_2.c(activity).a(null, null, ob.z_2.a(app.eq.EqualizerEngine.class)));
   }
}
