package M;

import androidx.compose.material.TypographyKt;

/**
 * Compose material's TypographyKt (DefaultTextStyle: a_5, withDefaultFontFamily: a) under the
 * obfuscated name the purchase screen's compiled code calls; hands on to
 * androidx.compose.material.TypographyKt.
 */
public final class H_2 {
    public static final J0.TextStyle a_5 = new J0.TextStyle(TypographyKt.getDefaultTextStyle());

    private H_2() {
    }

    /** The style itself when it names a font family, else a copy with the given one. */
    public static J0.TextStyle a(J0.TextStyle style, M0.c_2 family) {
        return style.real.getFontFamily() != null ? style : J0.TextStyle.a(style, 0L, null, family, 0L, 0L, null, null, ~(1 << 5));
    }
}
