package B1;

import kotlin.text.CharsKt;

/** Kotlin's CharsKt.checkRadix, which R8 moved into this class. */
public final class a_2 {
    private a_2() {
    }

    /** checkRadix(radix): throws for a radix outside 2..36. */
    public static int a(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
