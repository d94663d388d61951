/*
 * Pushes one band's level from a level map into that band's seek bar and dB label. p stores the
 * incoming map in a fresh copy made by c, which keeps the band, binding and offset, and then runs
 * s on that copy to update both views.
 */
package equalizer;

import app.ui.binding.BandBinding;
import java.util.Map;
import ui.theme.ImageLoaderUtils;

@fb.e_2(
   c = "com.dranovel.nomadmusix.ui.equalizer.EqualizerFragment$setupBand$3",
   f = "EqualizerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BandProgressUpdater extends fb.i_2 implements nb.p_2 {
   public final int band;
   public final BandBinding binding;
   public final int offset;
   public Object p$0;

   public BandProgressUpdater(int band, BandBinding binding, int offset, db.d_2<? super BandProgressUpdater> completion) {
      super(2, (db.d_2) completion);
      this.band = band;
      this.binding = binding;
      this.offset = offset;
   }

   @Override
   public final db.d_2 c(db.d_2 completion, Object value) {
      BandBinding binding = this.binding;
      int offset = this.offset;
      BandProgressUpdater updater = new BandProgressUpdater(this.band, binding, offset, completion);
      updater.p$0 = value;
      return updater;
   }

   @Override
   public final Object p(Object o, Object o1) {
      Map levels = (Map) o;
      return ((BandProgressUpdater) this.c((db.d_2) o1, levels)).s(Za.s_2.a);
   }

   @Override
   public final Object s(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      Za.m_2.b(result);
      // A band missing from the map is shown as level 0, so the bar sits at offset and the label
      // reads 0.0 dB.
      Integer level = (Integer) ((Map) this.p$0).get(Integer.valueOf(this.band));
      int value;
      if (level != null) {
         value = level;
      } else {
         value = 0;
      }

      BandBinding binding = this.binding;
      // This reverses the step math in BandSeekBarListener. For example, level 350 with offset 15
      // gives progress 350 / 50 + 15 = 22, and the label shows 350 / 100 = 3.5 dB. Integer
      // division drops any remainder smaller than one 50-unit step.
      binding.seekBar.setProgress(value / 50 + this.offset);
      binding.label.setText(ImageLoaderUtils.formatLocale("%.1f dB", Float.valueOf(value / 100.0F)));
      return Za.s_2.a;
   }
}
