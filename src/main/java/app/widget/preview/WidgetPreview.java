/*
 * Builds a fixed typography at class load and wraps preview content in a color scheme taken from
 * the current theme. render asks resolveColor for ten theme colors, picks one of two palette
 * builders by the brightness of the window background color, wraps the content in
 * PreviewDefaultLambda, and hands palette, typography and wrapped content to s_2.b. After the pass
 * it gives the restart group a PreviewContentLambda that calls render again with the same content
 * and flags.
 */
package app.widget.preview;

import J0.TextStyle;

import M.H_2;
import M.Typography;
import M.s_2;

import M0.FontWeight;
import M0.e_2;

import O.A1_2;
import O.Composer;
import O.ComposerImpl;
import O.N0_2;

import R6.v_2;

import U0.TextUnitKt;

import W.d_2;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.compose.ui.platform.i_2;

import com.dranovel.nomadmusix.R;
import ui.common.Z_2;

import app.collections2.Intrinsics;

public final class WidgetPreview {
    /**
     * Built once in the static block and shared by every render call.
     */
    public static final Typography typography;

    static {
        // Each style below copies defaultStyle with its own pair of numbers and a letter-spacing
        // value, from 96 and 112 for the first down to 10 and 16 for the last; only three of them
        // reach the Typography.
        M0.c_2 defaultFontFamily = e_2.a;
        TextStyle defaultStyle = H_2.a_5;
        FontWeight fontWeight = FontWeight.c;
        long fontSize1 = TextUnitKt.d(96);
        long lineHeight1 = TextUnitKt.d(112);
        TextStyle textStyle = TextStyle.a(defaultStyle, fontSize1, fontWeight, null, TextUnitKt.c(-1.5d), lineHeight1, null, null, 16646009);
        long fontSize2 = TextUnitKt.d(60);
        long lineHeight2 = TextUnitKt.d(72);
        TextStyle textStyle2 = TextStyle.a(defaultStyle, fontSize2, fontWeight, null, TextUnitKt.c(-0.5d), lineHeight2, null, null, 16646009);
        FontWeight fontWeight2 = FontWeight.d;
        long fontSize3 = TextUnitKt.d(48);
        long lineHeight3 = TextUnitKt.d(56);
        TextStyle textStyle3 = TextStyle.a(defaultStyle, fontSize3, fontWeight2, null, TextUnitKt.d(0), lineHeight3, null, null, 16646009);
        long fontSize4 = TextUnitKt.d(34);
        long lineHeight4 = TextUnitKt.d(36);
        TextStyle textStyle4 = TextStyle.a(defaultStyle, fontSize4, fontWeight2, null, TextUnitKt.c(0.25d), lineHeight4, null, null, 16646009);
        long fontSize5 = TextUnitKt.d(24);
        long lineHeight5 = TextUnitKt.d(24);
        TextStyle textStyle5 = TextStyle.a(defaultStyle, fontSize5, fontWeight2, null, TextUnitKt.d(0), lineHeight5, null, null, 16646009);
        FontWeight fontWeight3 = FontWeight.e_4;
        long fontSize6 = TextUnitKt.d(20);
        long lineHeight6 = TextUnitKt.d(24);
        TextStyle textStyle6 = TextStyle.a(defaultStyle, fontSize6, fontWeight3, null, TextUnitKt.c(0.15d), lineHeight6, null, null, 16646009);
        long fontSize7 = TextUnitKt.d(16);
        long lineHeight7 = TextUnitKt.d(24);
        TextStyle textStyle7 = TextStyle.a(defaultStyle, fontSize7, fontWeight2, null, TextUnitKt.c(0.15d), lineHeight7, null, null, 16646009);
        long fontSize8 = TextUnitKt.d(14);
        long lineHeight8 = TextUnitKt.d(24);
        TextStyle textStyle8 = TextStyle.a(defaultStyle, fontSize8, fontWeight3, null, TextUnitKt.c(0.1d), lineHeight8, null, null, 16646009);
        TextStyle textStyle11 = null;
        TextStyle textStyle9;
        // 0x3fff & 0x200 is 0x200, which is non-zero, and the same holds for 0x400 and 0x800
        // below, so all three optional styles are built and none reaches H_2.a as null.
        if ((0x3fff & 0x200) != 0) {
            long fontSize9 = TextUnitKt.d(16);
            long lineHeight9 = TextUnitKt.d(24);
            textStyle9 = TextStyle.a(defaultStyle, fontSize9, fontWeight2, null, TextUnitKt.c(0.5d), lineHeight9, null, null, 16646009);
        } else {
            textStyle9 = null;
        }
        TextStyle textStyle10;
        if ((0x3fff & 0x400) != 0) {
            long fontSize10 = TextUnitKt.d(14);
            long lineHeight10 = TextUnitKt.d(20);
            textStyle10 = TextStyle.a(defaultStyle, fontSize10, fontWeight2, null, TextUnitKt.c(0.25d), lineHeight10, null, null, 16646009);
        } else {
            textStyle10 = null;
        }
        if ((0x3fff & 0x800) != 0) {
            long fontSize11 = TextUnitKt.d(14);
            long lineHeight11 = TextUnitKt.d(16);
            textStyle11 = TextStyle.a(defaultStyle, fontSize11, fontWeight3, null, TextUnitKt.c(1.25d), lineHeight11, null, null, 16646009);
        }
        long fontSize12 = TextUnitKt.d(12);
        long lineHeight12 = TextUnitKt.d(16);
        TextStyle textStyle12 = TextStyle.a(defaultStyle, fontSize12, fontWeight2, null, TextUnitKt.c(0.4d), lineHeight12, null, null, 16646009);
        long fontSize13 = TextUnitKt.d(10);
        long lineHeight13 = TextUnitKt.d(16);
        TextStyle textStyle13 = TextStyle.a(defaultStyle, fontSize13, fontWeight2, null, TextUnitKt.c(1.5d), lineHeight13, null, null, 16646009);
        H_2.a(textStyle, defaultFontFamily);
        H_2.a(textStyle2, defaultFontFamily);
        H_2.a(textStyle3, defaultFontFamily);
        H_2.a(textStyle4, defaultFontFamily);
        H_2.a(textStyle5, defaultFontFamily);
        H_2.a(textStyle6, defaultFontFamily);
        H_2.a(textStyle7, defaultFontFamily);
        H_2.a(textStyle8, defaultFontFamily);
        TextStyle textStyle14 = H_2.a(textStyle9, defaultFontFamily);
        TextStyle textStyle15 = H_2.a(textStyle10, defaultFontFamily);
        TextStyle textStyle16 = H_2.a(textStyle11, defaultFontFamily);
        H_2.a(textStyle12, defaultFontFamily);
        H_2.a(textStyle13, defaultFontFamily);
        // The three styles get letter spacing 0, 0 and 0.5 in this final copy, replacing the 0.5,
        // 0.25 and 1.25 given when they were built.
        typography = new Typography(TextStyle.a(textStyle14, 0L, null, null, TextUnitKt.d(0), 0L, null, null, 16777087), TextStyle.a(textStyle15, 0L, null, null, TextUnitKt.d(0), 0L, null, null, 16777087), TextStyle.a(textStyle16, 0L, null, null, TextUnitKt.c(0.5d), 0L, null, null, 16777087), 12799);
    }

    public static final void render(W.c_2 content, Composer $composer, int $changed) {
        int dirty;
        ComposerImpl $composer2 = $composer.o(-1283898485);
        // When both bits of mask 6 are clear in $changed, the content check adds 4 or 2. Example:
        // $changed 0 with k returning true gives dirty 4; with false it gives 2.
        if ((6 & $changed) == 0) {
            dirty = $changed | ($composer2.k(content) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // Example: dirty 2 gives 2 & 3 == 2, so the body is skipped only if r() is also true;
        // dirty 4 gives 0 and the body always runs.
        if ((dirty & 3) == 2 && $composer2.r()) {
            $composer2.u();
        } else {
            $composer2.H(-337454343);
            long primaryColor = resolveColor(R.attr.colorAppPrimary, $composer2);
            long primaryDarkColor = resolveColor(R.attr.colorAppPrimaryDark, $composer2);
            long accentColor = resolveColor(R.attr.colorAppAccent, $composer2);
            long windowBackgroundColor = resolveColor(R.attr.colorAppBackground, $composer2);
            long backgroundColor = resolveColor(R.attr.colorAppBackground, $composer2);
            long cardBackgroundColor = resolveColor(R.attr.colorAppError, $composer2);
            long primaryTextColor = resolveColor(R.attr.colorAppOnPrimary, $composer2);
            long secondaryTextColor = resolveColor(R.attr.colorAppOnPrimary, $composer2);
            long primaryIconColor = resolveColor(R.attr.colorAppOnBackground, $composer2);
            long secondaryIconColor = resolveColor(R.attr.colorAppOnBackground, $composer2);
            long presetColor = Z_2.c;
            // Perceived brightness of the background decides between the light and the dark palette
            float partialLuminance = (0.299f * Z_2.h(windowBackgroundColor)) + (0.587f * Z_2.g(windowBackgroundColor));
            M.a_2 colorPalette;
            if (partialLuminance + (0.114f * Z_2.e(windowBackgroundColor)) > 0.5f) {
                colorPalette = M.b_2.a(primaryColor, primaryDarkColor, accentColor, windowBackgroundColor, backgroundColor, cardBackgroundColor, primaryTextColor, secondaryTextColor, primaryIconColor, secondaryIconColor, presetColor, 8);
            } else {
                A1_2 localColors = M.b_2.a_5;
                colorPalette = new M.a_2(primaryColor, primaryDarkColor, accentColor, accentColor, windowBackgroundColor, backgroundColor, cardBackgroundColor, primaryTextColor, secondaryTextColor, primaryIconColor, secondaryIconColor, presetColor, false);
            }
            $composer2.Q(false);
            // The wrapper decides on each call whether to run the content, using the flags it
            // receives.
            W.c_2 content2 = d_2.b(817002807, new PreviewDefaultLambda(content), $composer2);
            s_2.b(colorPalette, typography, null, content2, $composer2, 3120);
        }
        // A null restart group means no PreviewContentLambda is stored, so nothing re-runs render
        // from here.
        N0_2 endRestartGroup = $composer2.S();
        if (endRestartGroup != null) {
            // The incoming $changed, not dirty, is kept, so a re-run recomputes dirty from the
            // same input.
            endRestartGroup.d = new PreviewContentLambda(content, $changed);
        }
    }

    /**
     * Reads one color attribute from the current theme and returns the long held in a Z_2. The
     * theme is read only when f() returns Composer.Companion.a; the new Z_2 is then stored with A,
     * and otherwise the earlier Z_2 from f() is reused without a theme lookup.
     */
    public static final long resolveColor(int i, Composer $composer) {
        $composer.H(-1277968423);
        Context context = (Context) $composer.n(i_2.b_4);
        $composer.H(1938454712);
        Object value = $composer.f();
        if (value == Composer.Companion.a) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{i});
            Intrinsics.d(typedArray, "obtainStyledAttributes(...)");
            // getColor falls back to 0 when the attribute is missing or holds no color, so an
            // undefined attribute yields color int 0.
            int colorInt = typedArray.getColor(0, 0);
            long colorValue = v_2.b(colorInt);
            // The typed array is recycled once its color is read and before the value is wrapped;
            // it must not be used after this.
            typedArray.recycle();
            Z_2 color = new Z_2(colorValue);
            $composer.A(color);
            value = color;
        }
        long result = ((Z_2) value).a;
        $composer.z();
        $composer.z();
        return result;
    }
}
