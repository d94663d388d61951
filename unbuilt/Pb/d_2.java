/*
 * Owns a b_2 container and a flag that the constructor always sets to true. a() sends a start
 * message to the container's c, then runs the container's b.a(), either directly or through a_2.
 */
package Pb;

import J5.H_2;

public final class d_2 {
    public final b_2 a = new b_2();
    public final boolean b;

    public d_2() {
        b = true;
    }

    public final void a() {
        b_2 container = a;
        Ub.a_2 logger = container.c;
        logger.b("create eager instances ...");
        // Only time the eager creation when debug logging is enabled.
        if (logger.c(Ub.b_2.DEBUG)) {
            logger.a("eager instances created in " + H_2.d(new a_2(container)) + " ms");
        } else {
            container.b.a();
        }
    }
}
