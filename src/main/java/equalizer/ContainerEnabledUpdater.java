/*
 * Reflects the equalizer on/off flag in the layout by fading the control container and toggling
 * the disabled overlay. p stores the flag in a fresh copy from c that keeps the fragment, then
 * runs s on it. Both views come from the fragment's binding cast to EqualizerBinding.
 */
package equalizer;

import app.ui.binding.EqualizerBinding;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

@fb.e_2(
   c = "com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment$setupContainer$2",
   f = "EqualizerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ContainerEnabledUpdater extends fb.i_2 implements nb.p_2 {
   public boolean Z$0;
   public final EqualizerFragment fragment;

   public ContainerEnabledUpdater(EqualizerFragment fragment, db.d_2<? super ContainerEnabledUpdater> completion) {
      super(2, (db.d_2) completion);
      this.fragment = fragment;
   }

   @Override
   public final db.d_2 c(db.d_2 completion, Object value) {
      ContainerEnabledUpdater updater = new ContainerEnabledUpdater(this.fragment, completion);
      updater.Z$0 = (Boolean) value;
      return updater;
   }

   @Override
   public final Object p(Object o, Object o1) {
      Boolean enabled = (Boolean) o;
      return ((ContainerEnabledUpdater) this.c((db.d_2) o1, enabled)).s(Za.s_2.a);
   }

   @Override
   public final Object s(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Za.m_2.b(result);
      boolean enabled = this.Z$0;
      BaseAppFragment baseFragment = this.fragment;
      androidx.viewbinding.ViewBinding binding = baseFragment.binding;
      ob.k_2.b(binding);
      EqualizerBinding equalizerBinding = (EqualizerBinding) binding;
      // Dims the controls and shows the overlay while the equalizer is off.
      float alpha;
      if (enabled) {
         alpha = 1.0F;
      } else {
         alpha = 0.5F;
      }

      // Enabled gives alpha 1.0 and disabled gives 0.5. The overlay's visibility is chosen from
      // the same flag just below.
      equalizerBinding.container.setAlpha(alpha);
      androidx.viewbinding.ViewBinding overlayBinding = baseFragment.binding;
      ob.k_2.b(overlayBinding);
      int visibility;
      // 0 is View.VISIBLE and 8 is View.GONE. The overlay is visible only while the flag is false,
      // and otherwise takes no layout space.
      if (!enabled) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      ((EqualizerBinding) overlayBinding).disabledOverlay.setVisibility(visibility);
      return Za.s_2.a;
   }
}
