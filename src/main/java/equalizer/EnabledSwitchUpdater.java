/*
 * Sets the equalizer switch to the enabled flag emitted from the state. p stores the flag in a
 * fresh copy built by c with the same switch, then runs s on it.
 */
package equalizer;

import com.google.android.material.switchmaterial.SwitchMaterial;

@fb.e_2(
   c = "com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment$setupEnabledSwitch$3",
   f = "EqualizerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EnabledSwitchUpdater extends fb.i_2 implements nb.p_2 {
   public boolean Z$0;
   public final SwitchMaterial switchView;

   public EnabledSwitchUpdater(SwitchMaterial switchView, db.d_2<? super EnabledSwitchUpdater> completion) {
      super(2, (db.d_2) completion);
      this.switchView = switchView;
   }

   @Override
   public final db.d_2 c(db.d_2 completion, Object value) {
      EnabledSwitchUpdater updater = new EnabledSwitchUpdater(this.switchView, completion);
      updater.Z$0 = (Boolean) value;
      return updater;
   }

   @Override
   public final Object p(Object o, Object o1) {
      Boolean enabled = (Boolean) o;
      return ((EnabledSwitchUpdater) this.c((db.d_2) o1, enabled)).s(Za.s_2.a);
   }

   @Override
   public final Object s(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Za.m_2.b(result);
      boolean enabled = this.Z$0;
      // If EnabledSwitchListener is attached and the value actually changes, setChecked also
      // triggers it, which sends the same flag back to the view model and logs a toggle.
      this.switchView.setChecked(enabled);
      return Za.s_2.a;
   }
}
