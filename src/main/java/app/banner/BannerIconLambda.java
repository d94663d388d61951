/*
 * Renders one of two icons for a selected flag. invoke unpacks the flag, a Composer and an int of
 * change bits, and uses the bits and composer.r() to decide whether drawing can be skipped.
 * Otherwise it draws the chosen painter. BannerStyles wraps the shared INSTANCE.
 */
package app.banner;

import O.Composer;

import Za.Unit;

import com.dranovel.nomadmusix.R;
import kotlin.jvm.functions.Function3;

public final class BannerIconLambda implements Function3 {
    public static final BannerIconLambda INSTANCE = new BannerIconLambda();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean selected = (Boolean) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Mask 6 covers the two bits that describe selected. When the caller left them 0, they are
        // filled with 4 or 2 depending on composer.d(selected); otherwise the caller's bits are
        // kept.
        int dirty = (changed & 6) == 0 ? changed | (composer.d(selected) ? 4 : 2) : changed;
        // Mask 19 keeps the values 1, 2 and 16. The skip path is taken only for the pattern 18 (2
        // and 16 set, 1 clear) together with a true composer.r().
        if ((dirty & 19) == 18 && composer.r()) {
            composer.u();
        } else {
            // selected picks one of two drawables. Both are drawn at size 20 with colors.faqIconTint
            m0.b_2 painter = E0.b_2.a(selected ? R.drawable.banner_icon_selected : R.drawable.banner_icon_unselected, composer, 0);
            composer.H(-1173744548);
            PurchasingColors colors = (PurchasingColors) composer.n(AppThemeKt.LocalAppColors);
            composer.z();
            long tint = colors.faqIconTint;
            M.n_2.a(painter, null, androidx.compose.foundation.layout.c_2.b(20), tint, composer, 432, 0);
        }
        return Unit.a;
    }
}
