package B;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Koin's single-definition registration under the short name the decompiled files call, and a
 * helper R8 drew out of hashCode methods into the same class.
 */
public final class h_2 {
    private h_2() {
    }

    /**
     * Wraps the definition in a real SingleInstanceFactory and saves it in the module under key
     * (Module.saveMapping), as Koin's single { } does before the eager-instance check.
     */
    public static <T> Tb.e_2<T> c(Sb.a_2<T> definition, Vb.a_2 module, String key, boolean allowOverride) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition.definition);
        module.module.saveMapping(key, factory, allowOverride);
        return new Tb.e_2<>(factory);
    }

    /** Adds a long field's hash to the running hash and multiplies: (hash + value) * factor. */
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
