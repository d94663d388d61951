package Va;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Insetter's InsetterDsl.type with default arguments, as the decompiled files call it. The
 * shrinker kept three of its type flags, ime, navigationBars and statusBars (in that order); mask
 * is Kotlin's default-argument mask over the real parameters (ime, navigationBars, statusBars,
 * systemGestures, mandatorySystemGestures, displayCutout, captionBar, tappableElement).
 */
public final class f_2 {
    private f_2() {
    }

    public static void a(InsetterDsl dsl, boolean ime, boolean navigationBars, boolean statusBars,
            Function1<? super InsetterApplyTypeDsl, Unit> f, int mask) {
        // Every flag defaults to false: type$default sets a flagged parameter to false.
        dsl.type((mask & 1) == 0 && ime, (mask & 2) == 0 && navigationBars, (mask & 4) == 0 && statusBars,
                false, false, false, false, false, f);
    }
}
