/*
 * Shows the selected preset name in the preset dropdown. The preset name list and the custom label
 * are captured once. p stores each emitted name in a fresh copy from c and runs s, which finds the
 * name among the presets and writes either the name or the custom label into presetSpinner.
 */
package equalizer;

import app.ui.binding.EqualizerBinding;
import com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment;
import java.util.ArrayList;
import java.util.Iterator;

@fb.e_2(
   c = "com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment$setupPresets$3",
   f = "EqualizerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PresetNameUpdater extends fb.i_2 implements nb.p_2 {
   public final String $customName;
   public final EqualizerFragment $fragment;
   public final ArrayList $presetNames;
   public Object L$0;

   public PresetNameUpdater(ArrayList presetNames, String customName, EqualizerFragment fragment, db.d_2 completion) {
      super(2, completion);
      this.$presetNames = presetNames;
      this.$customName = customName;
      this.$fragment = fragment;
   }

   @Override
   public final db.d_2 c(db.d_2 completion, Object value) {
      String customName = this.$customName;
      PresetNameUpdater updater = new PresetNameUpdater(this.$presetNames, customName, this.$fragment, completion);
      updater.L$0 = value;
      return updater;
   }

   @Override
   public final Object p(Object o, Object o1) {
      String name = (String) o;
      return ((PresetNameUpdater) this.c((db.d_2) o1, name)).s(Za.s_2.a);
   }

   @Override
   public final Object s(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Za.m_2.b(result);
      String name = (String) this.L$0;
      // Searches the list in order for the first entry that ob.k_2.a matches with the name. The
      // loop ends with index -1 when nothing matches, which includes an empty list.
      Iterator iterator = this.$presetNames.iterator();
      int index = 0;
      while (true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }
         if (ob.k_2.a((String) iterator.next(), name)) {
            break;
         }
         index++;
      }

      // Names that are not a known preset are shown as the custom entry.
      String text;
      // For example, with names [Flat, Rock], the name Rock shows Rock, while a name not in the
      // list shows the custom label.
      if (index < 0) {
         text = this.$customName;
      } else {
         text = name;
      }

      androidx.viewbinding.ViewBinding binding = this.$fragment.binding;
      ob.k_2.b(binding);
      ((EqualizerBinding) binding).presetSpinner.setText(text, false);
      return Za.s_2.a;
   }
}
