package Xb;

import org.koin.core.qualifier.Qualifier;

/**
 * Koin's Qualifier as the decompiled files declare it: holds the real qualifier, which the other
 * Koin names (Sb.a_2, L5.a_2.b, Zb.e_2) hand on to Koin.
 */
public final class b_2 {
    /** The real qualifier. */
    public final Qualifier qualifier;

    public b_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    @Override
    public String toString() {
        return qualifier.toString();
    }
}
