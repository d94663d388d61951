/*
 * Moves the bass boost slider to match a bass boost level coming from the state. p stores the
 * level as I$0 in a fresh copy built by c with the same fragment, then runs s on it. s reads the
 * fragment's view binding as an EqualizerBinding.
 */
package equalizer;

import app.ui.binding.EqualizerBinding;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;

@fb.e_2(
   c = "com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment$setupBassBoost$5",
   f = "EqualizerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BassBoostLabelUpdater extends fb.i_2 implements nb.p_2 {
   public int I$0;
   public final EqualizerFragment fragment;

   public BassBoostLabelUpdater(EqualizerFragment fragment, db.d_2<? super BassBoostLabelUpdater> completion) {
      super(2, (db.d_2) completion);
      this.fragment = fragment;
   }

   @Override
   public final db.d_2 c(db.d_2 completion, Object value) {
      BassBoostLabelUpdater updater = new BassBoostLabelUpdater(this.fragment, completion);
      updater.I$0 = ((Number) value).intValue();
      return updater;
   }

   @Override
   public final Object p(Object o, Object o1) {
      int level = ((Number) o).intValue();
      return ((BassBoostLabelUpdater) this.c((db.d_2) o1, level)).s(Za.s_2.a);
   }

   @Override
   public final Object s(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Za.m_2.b(result);
      int level = this.I$0;
      androidx.viewbinding.ViewBinding binding = this.fragment.binding;
      ob.k_2.b(binding);
      ((EqualizerBinding) binding).bassBoostSlider.setValue(level / 10.0F);
      return Za.s_2.a;
   }
}
