/*
 * Composes the special-offer banner. An entered flag starts false and drives the "BannerEntry"
 * transition, whose alpha and scale values go into BannerEntryTransform for the column's graphics
 * block. A countdown string starts empty and is handed to OfferBannerCountdownLaunch, keyed on the
 * lifecycle owner and offerEndTime. A discount percentage is derived from the two products. The
 * column shows an optional discount line, the title chosen by offer type and an optional
 * remaining-time line on a four-stop gradient. Afterwards BannerContentRecompose is stored on the
 * scope with the original arguments.
 */
package app.banner;

import A.P_2;
import A.f0_2;
import A.m0_2;
import A.w0_2;
import A.x0_2;
import A.y0_2;

import E0.d_2;

import J.MediaDatabaseImpl;

import J5.H_2;

import M.B_2;

import M0.o_2;

import O.C1_2;
import O.Composer;
import O.ComposerImpl;
import O.D1_2;
import O.F0_2;
import O.N0_2;
import O.Q_2;
import O.p0_2;
import O.p1_2;

import T0.h_2;

import U0.r_2;

import android.content.Context;

import com.dranovel.nomadmusix.R;
import ui.common.A0_2;
import ui.common.Z_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import app.purchasing.ProductInfo;

import com.dranovel.nomadmusix.purchasing.SpecialOfferType;

import app.collections2.Intrinsics;

import Za.Pair;
import Za.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpecialOfferBanner {
    public static final void BannerContent(SpecialOfferType specialOfferType, long offerEndTime, ProductInfo productInfo, ProductInfo productInfo2, a0.i_2 modifier, Composer composer, int changed) {
        Intrinsics.e(specialOfferType, "specialOfferType");
        ComposerImpl composerImpl = composer.o(-181269340);
        // Compose change flags of the parameters
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.G(specialOfferType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(offerEndTime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.G(productInfo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.G(productInfo2) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composerImpl.G(modifier) ? 16384 : 8192) : dirty;
        // 0x2493 is 1+2+16+128+1024+8192. Equality with 9362 holds only when every field carries
        // its lower value and bit 1 is clear; composerImpl.r() must also be true before the whole
        // body is skipped.
        if ((dirty2 & 0x2493) == 9362 && composerImpl.r()) {
            composerImpl.u();
        } else {
            androidx.lifecycle.A_2 lifecycleOwner = composerImpl.n(S1.a_2.a_5);
            composerImpl.H(-794578322);
            Object enteredState = composerImpl.f();
            // The flag is created once, while the slot still holds Composer.a_2.a. Later passes
            // reuse the stored object, so its value survives recomposition.
            if (enteredState == Composer.a_2.a) {
                enteredState = H_2.a(Boolean.FALSE, C1_2.a);
                composerImpl.A(enteredState);
            }
            p0_2 entered = (p0_2) enteredState;
            composerImpl.Q(false);
            Boolean enteredValue = (Boolean) entered.getValue();
            f0_2 transition = m0_2.d(enteredValue, "BannerEntry", composerImpl, 48);
            x0_2 floatConverter = y0_2.a_5;
            P_2 currentState = transition.a;
            boolean currentVisible = (Boolean) currentState.b.getValue();
            composerImpl.H(1425694676);
            // Alpha is 0 for the false state and 1 for the true state. It is computed once for the
            // current state and once for the target state.
            float alphaInitial = currentVisible ? 1.0f : 0.0f;
            composerImpl.Q(false);
            p1_2 targetState = transition.d;
            boolean targetVisible = (Boolean) targetState.getValue();
            composerImpl.H(1425694676);
            float alphaTarget = targetVisible ? 1.0f : 0.0f;
            composerImpl.Q(false);
            transition.e();
            composerImpl.H(-915614737);
            w0_2 alphaSpec = A.l_2.i(250, 100, null, 4);
            composerImpl.Q(false);
            f0_2.d_2 alpha = m0_2.c(transition, Float.valueOf(alphaInitial), Float.valueOf(alphaTarget), alphaSpec, composerImpl, 196608);
            boolean currentVisible2 = (Boolean) currentState.b.getValue();
            composerImpl.H(775158464);
            // Scale is 0.8 when hidden and 1 when shown, so the banner grows from 80% while it
            // fades.
            float scaleInitial = currentVisible2 ? 1.0f : 0.8f;
            composerImpl.Q(false);
            boolean targetVisible2 = (Boolean) targetState.getValue();
            composerImpl.H(775158464);
            float scaleTarget = targetVisible2 ? 1.0f : 0.8f;
            composerImpl.Q(false);
            f0_2.b_2 segment = transition.e();
            Intrinsics.e(segment, "$this$animateFloat");
            composerImpl.H(-1566150949);
            // The boolean from segment.c() chooses the spec: l_2.h(0.65, 200) when true,
            // l_2.i(200, 0) otherwise. Entering and leaving therefore move differently.
            A.D_2 scaleSpec = ((Boolean) segment.c()).booleanValue() ? A.l_2.h(0.65f, 200.0f, null, 4) : A.l_2.i(200, 0, null, 6);
            composerImpl.Q(false);
            f0_2.d_2 scale = m0_2.c(transition, Float.valueOf(scaleInitial), Float.valueOf(scaleTarget), scaleSpec, composerImpl, 196608);
            kotlin.Unit unit = Unit.a;
            composerImpl.H(-794551778);
            Object showEffect = composerImpl.f();
            // The block holding entered is cached, and its key is the constant Unit. Q_2.b
            // therefore receives the same key and block object on every pass.
            if (showEffect == Composer.a_2.a) {
                showEffect = new OfferBannerShowCoroutine(entered, null);
                composerImpl.A(showEffect);
            }
            kotlin.jvm.functions.Function2 showBlock = (kotlin.jvm.functions.Function2) showEffect;
            composerImpl.Q(false);
            Q_2.b(composerImpl, unit, showBlock);
            composerImpl.H(-794549333);
            Object countdownState = composerImpl.f();
            if (countdownState == Composer.a_2.a) {
                // The countdown text starts as "". The remaining-time line further down stays
                // hidden until something writes a non-empty value here.
                countdownState = H_2.a("", C1_2.a);
                composerImpl.A(countdownState);
            }
            p0_2 countdownText = (p0_2) countdownState;
            composerImpl.Q(false);
            Long endTimeKey = offerEndTime;
            composerImpl.H(-794546051);
            // The block is rebuilt when composerImpl.k reports a different lifecycle owner, or
            // when the offerEndTime field equals 32, its higher value. A new end time thus yields
            // a new OfferBannerCountdownLaunch.
            boolean invalid = composerImpl.k(lifecycleOwner) | (dirty2 & 0x70) == 32;
            Object countdownEffect = composerImpl.f();
            if (invalid || countdownEffect == Composer.a_2.a) {
                countdownEffect = new OfferBannerCountdownLaunch(lifecycleOwner, offerEndTime, countdownText, null);
                composerImpl.A(countdownEffect);
            }
            kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) countdownEffect;
            composerImpl.Q(false);
            Q_2.c(lifecycleOwner, endTimeKey, function2, composerImpl);
            // With either product null the discount is 0. Any result that is not positive hides
            // the discount line below.
            final int discountPercent = (productInfo == null || productInfo2 == null) ? 0 : MediaDatabaseImpl.a(productInfo, productInfo2);
            a0.i_2 fillModifier = modifier.n(androidx.compose.foundation.layout.c_2.a);
            composerImpl.H(-794522906);
            // The transform block is rebuilt whenever either animated value object differs from
            // the stored one. Otherwise the cached block is reused.
            boolean animationChanged = composerImpl.G(alpha) | composerImpl.G(scale);
            Object transformBlock = composerImpl.f();
            if (animationChanged || transformBlock == Composer.a_2.a) {
                transformBlock = new BannerEntryTransform(alpha, scale);
                composerImpl.A(transformBlock);
            }
            Function1 function1 = (Function1) transformBlock;
            composerImpl.Q(false);
            a0.i_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillModifier, function1);
            // Stops at 0, 0.3, 0.7 and 1.0. Both ends share one color value and the middle pair
            // shares another, so the band is symmetric about its centre.
            Pair[] pairArr = {new Pair(0.0f, new Z_2(R6.v_2.b(1358880050))), new Pair(0.3f, new Z_2(R6.v_2.c(4294892850L))), new Pair(0.7f, new Z_2(R6.v_2.c(4294892850L))), new Pair(1.0f, new Z_2(R6.v_2.b(1358880050)))};
            Object[] gradientStops = Arrays.copyOf(pairArr, 4);
            // Horizontal gradient from x = 0 to x = infinity
            long gradientStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            // Each point packs the float bits of x into the upper 32 bits and y into the lower 32,
            // masked with 4294967295L so that sign extension of the int cannot overwrite x. Both
            // points have y equal to 0.
            long gradientEnd = ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            int length = gradientStops.length;
            ArrayList colors = new ArrayList(length);
            // The colors and stops lists are filled in the same order, so stop i belongs to color
            // i.
            for (int index = 0; index < length; index++) {
                colors.add(new Z_2(((Z_2) ((Pair) gradientStops[index]).b).a));
            }
            int length2 = gradientStops.length;
            ArrayList stops = new ArrayList(length2);
            for (int index = 0; index < length2; index++) {
                stops.add(Float.valueOf(((Number) ((Pair) gradientStops[index]).a).floatValue()));
            }
            a0.i_2 backgroundModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(layerModifier, new A0_2(colors, stops, gradientStart, gradientEnd, 0)), 16, 8);
            a0.e_2.a_2 horizontalAlignment = a0.d_2.a_2.n;
            F.m_2 columnPolicy = F.k_2.a(F.b_2.b, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.N;
            F0_2 localMap = composerImpl.L();
            a0.i_2 materializedModifier = a0.h_2.b(composerImpl, backgroundModifier);
            composerImpl.q();
            if (composerImpl.M) {
                composerImpl.m(z0.g_2.a_2.b_4);
            } else {
                composerImpl.x();
            }
            D1_2.t(composerImpl, columnPolicy, z0.g_2.a_2.e);
            D1_2.t(composerImpl, localMap, z0.g_2.a_2.d_4);
            if (composerImpl.M || !Intrinsics.a(composerImpl.f(), Integer.valueOf(compositeKeyHash))) {
                z.f_2.a(compositeKeyHash, composerImpl, compositeKeyHash, z0.g_2.a_2.f);
            }
            D1_2.t(composerImpl, materializedModifier, z0.g_2.a_2.c_4);
            String title;
            // Ordinal 0 gives special_offer_title and 1 gives the limited title. Any other ordinal
            // closes its group and then throws NoWhenBranchMatchedException.
            switch (specialOfferType.ordinal()) {
                case 0:
                    composerImpl.H(-2071377366);
                    title = d_2.c(R.string.special_offer_title, composerImpl);
                    composerImpl.Q(false);
                    break;
                case 1:
                    composerImpl.H(-2071373928);
                    title = d_2.c(R.string.special_offer_title_limited, composerImpl);
                    composerImpl.Q(false);
                    break;
                default:
                    composerImpl.H(-2071379436);
                    composerImpl.Q(false);
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.H(-2071370524);
            if (discountPercent > 0) {
                // For discountPercent 30 the single format argument is the string "30%". It is
                // filled into special_offer_discount through the current Context's resources.
                Object[] discountArgs = {discountPercent + "%"};
                composerImpl.n(androidx.compose.ui.platform.i_2.a_5);
                String discountText = ((Context) composerImpl.n(androidx.compose.ui.platform.i_2.b_4)).getResources().getString(R.string.special_offer_discount, Arrays.copyOf(discountArgs, 1));
                long discountSize = r_2.d(18);
                o_2 discountWeight = o_2.g;
                long discountSpacing = r_2.c(-0.02d);
                B_2.b(discountText, null, Z_2.b, discountSize, null, discountWeight, null, discountSpacing, null, new h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130386);
            }
            composerImpl.Q(false);
            long titleSize = r_2.d(15);
            o_2 titleWeight = o_2.f;
            long titleSpacing = r_2.c(-0.02d);
            long textColor = Z_2.b;
            // Discount and title share color Z_2.b, the h_2(3) argument and the -0.02 spacing. The
            // discount uses size 18 with weight o_2.g, the title 15 with weight o_2.f.
            B_2.b(title, null, textColor, titleSize, null, titleWeight, null, titleSpacing, null, new h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 200064, 0, 130386);
            composerImpl.H(-2071350301);
            // With countdownText at "5:00", the text is special_offer_remaining filled with
            // "5:00". The color passes textColor and 0.6 to Z_2.b.
            if (((String) countdownText.getValue()).length() > 0) {
                Object[] countdownArgs = {(String) countdownText.getValue()};
                composerImpl.n(androidx.compose.ui.platform.i_2.a_5);
                String remainingText = ((Context) composerImpl.n(androidx.compose.ui.platform.i_2.b_4)).getResources().getString(R.string.special_offer_remaining, Arrays.copyOf(countdownArgs, 1));
                long remainingSize = r_2.d(13);
                B_2.b(remainingText, null, Z_2.b(textColor, 0.6f), remainingSize, null, null, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130546);
            }
            composerImpl.Q(false);
            composerImpl.Q(true);
        }
        N0_2 scope = composerImpl.S();
        if (scope != null) {
            // The original changed is stored, not dirty2. Each re-run therefore recomputes the
            // parameter bits from scratch.
            scope.d = new BannerContentRecompose(specialOfferType, offerEndTime, productInfo, productInfo2, modifier, changed);
        }
    }
}
