/*
 * Defers a call to the owner's container. When invoked, it reads the owner's a and b fields and
 * passes the captured list and flag b to the container's a method, then returns Unit.
 */
package Pb;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class c_2 extends Lambda implements Function0 {
    public final d_2 b;
    public final List<Vb.a_2> c;

    public c_2(d_2 owner, List<Vb.a_2> list) {
        super(0);
        b = owner;
        c = list;
    }

    @Override
    public final Object invoke() {
        d_2 owner = b;
        b_2 container = owner.a;
        boolean flag = owner.b;
        container.a(c, flag);
        return Unit.INSTANCE;
    }
}
