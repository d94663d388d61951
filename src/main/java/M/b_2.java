package M;

import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Compose material's ColorsKt (lightColors: a, LocalColors: a_5) under the obfuscated name the
 * purchase screen's compiled code calls; hands on to androidx.compose.material.ColorsKt.
 */
public final class b_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final O.A1_2<Object> a_5 = new O.A1_2<>((ProvidableCompositionLocal) ColorsKt.getLocalColors());

    private b_2() {
    }

    /**
     * lightColors with the colours the compiled code passes; it leaves out secondaryVariant (bit 3
     * of defaults), which takes lightColors' default.
     */
    public static a_2 a(long primary, long primaryVariant, long secondary, long background, long surface, long error,
            long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, int defaults) {
        long secondaryVariant = palette.ColorValues.fromArgb(0xFF018786L);
        return new a_2(primary, primaryVariant, secondary, secondaryVariant, background, surface, error, onPrimary,
                onSecondary, onBackground, onSurface, onError, true);
    }
}
