/*
 * Calls a() on the b field of its b_2 container and returns Unit; d_2 passes it to H_2.d.
 */
package Pb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class a_2 extends Lambda implements Function0 {
    public final b_2 b;

    public a_2(b_2 container) {
        super(0);
        b = container;
    }

    @Override
    public final Object invoke() {
        b.b.a();
        return Unit.INSTANCE;
    }
}
