/*
 * Composes a padded column holding a refund title and a smaller refund body text below it. The
 * title is colored from PurchasingColors and the body from a theme attribute. After the body runs
 * or is skipped, a SpecialOfferBannerRecompose carrying the same changed value is stored on the
 * scope from composerImpl.S(). That object calls PromoContent again.
 */
package app.banner;

import E0.d_2;

import F.K_2;

import M.B_2;

import M0.o_2;

import O.Composer;
import O.ComposerImpl;
import O.D1_2;
import O.F0_2;
import O.N0_2;

import T0.h_2;

import U0.r_2;

import app.collections2.Intrinsics;

import app.widget.preview.WidgetPreview;
import com.dranovel.nomadmusix.R;

public final class PromoText {
    public static final void PromoContent(int changed, Composer composer) {
        ComposerImpl composerImpl = composer.o(-864969144);
        // Skipping is considered only when changed is 0. Any nonzero flag makes the column be
        // composed again.
        if (changed == 0 && composerImpl.r()) {
            composerImpl.u();
        } else {
            a0.i_2 paddedModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.a, 24, 16);
            a0.e_2.a_2 horizontalAlignment = a0.d_2.a_2.n;
            F.m_2 columnPolicy = F.k_2.a(F.b_2.b, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.N;
            F0_2 localMap = composerImpl.L();
            a0.i_2 materializedModifier = a0.h_2.b(composerImpl, paddedModifier);
            composerImpl.q();
            if (composerImpl.M) {
                composerImpl.m(z0.g_2.a_2.b_4);
            } else {
                composerImpl.x();
            }
            D1_2.t(composerImpl, columnPolicy, z0.g_2.a_2.e);
            D1_2.t(composerImpl, localMap, z0.g_2.a_2.d_4);
            // The hash is handed to z.f_2.a only when composerImpl.M is set or the value read back
            // differs from compositeKeyHash, so an unchanged hash skips that call.
            if (composerImpl.M || !Intrinsics.a(composerImpl.f(), Integer.valueOf(compositeKeyHash))) {
                z.f_2.a(compositeKeyHash, composerImpl, compositeKeyHash, z0.g_2.a_2.f);
            }
            D1_2.t(composerImpl, materializedModifier, z0.g_2.a_2.c_4);
            String title = d_2.c(R.string.purchasing_refund_title, composerImpl);
            long titleSize = r_2.d(15);
            o_2 fontWeight = o_2.e_4;
            composerImpl.H(-1173744548);
            PurchasingColors colors = (PurchasingColors) composerImpl.n(AppThemeKt.LocalAppColors);
            composerImpl.Q(false);
            // Title: size r_2.d(15), weight o_2.e_4, color refundInfoText. The body below uses 13
            // and passes 18 as its next metric, with its color resolved from
            // colorAppTextSecondary.
            B_2.b(title, null, colors.refundInfoText, titleSize, null, fontWeight, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130514);
            // K_2.a with the value 4 sits between the two text calls.
            K_2.a(composerImpl, androidx.compose.foundation.layout.c_2.a(a0.i_2.a_2.a, 4));
            B_2.b(d_2.c(R.string.purchasing_refund_body, composerImpl), null, WidgetPreview.resolveColor(R.attr.colorAppTextSecondary, composerImpl), r_2.d(13), null, null, null, 0L, null, new h_2(3), r_2.d(18), 0, false, 0, 0, null, null, composerImpl, 3072, 6, 129522);
            composerImpl.Q(true);
        }
        // The scope is null when nothing needs to be re-run. In that case no recompose object is
        // stored.
        N0_2 scope = composerImpl.S();
        if (scope != null) {
            scope.d = new SpecialOfferBannerRecompose(changed);
        }
    }
}
