package app.collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt under the short name a decompiled file calls. */
public final class E_2 {
    private E_2() {
    }

    /** mapOf(vararg pairs): a map in the pairs' order; the pairs are Za.j_2, Kotlin's Pair as the files build it. */
    @SafeVarargs
    public static <K, V> Map<K, V> c(Za.j_2<? extends K, ? extends V>... pairs) {
        kotlin.Pair<K, V>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(real);
    }
}
