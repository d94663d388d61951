/*
 * Passes the value through source.k.c and clamps the result to the range from source.e to
 * source.f; target must be an i0.v_2.
 */
package app.library.glue;

import kotlin.ranges.RangesKt;

public final class ParameterScaler implements i0.n_2 {

    public final Object target;

    public ParameterScaler(Object target) {
        this.target = target;
    }

    @Override
    public double c(double value) {
        i0.v_2 source = (i0.v_2) this.target;
        // coerceIn throws IllegalArgumentException when e is greater than f.
        return RangesKt.coerceIn(source.k.c(value), source.e, source.f);
    }
}
