package zb;

import yb.K_2;
import yb.U_2;
import yb.w0_2;

/**
 * Dispatcher base whose timeouts fall back to the default implementation of {@link K_2}.
 */
public abstract class g_2 extends w0_2 implements K_2 {
    /**
     * Subclasses share this timeout path, which passes the block and context through unchanged.
     */
    @Override
    public U_2 T(long timeMillis, Runnable block, db.f_2 context) {
        return K_2.a_2.a(timeMillis, block, context);
    }
}
