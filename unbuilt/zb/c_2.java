package zb;

import yb.U_2;

/**
 * Removes the posted block from the handler when disposed.
 */
public final class c_2 implements U_2 {
    public final f_2 a;
    public final Runnable b;

    public c_2(f_2 handler, Runnable block) {
        this.a = handler;
        this.b = block;
    }

    @Override
    public final void c() {
        // Matches the exact Runnable that was posted, so b must be that same instance.
        a.c.removeCallbacks(b);
    }
}
