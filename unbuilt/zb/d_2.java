package zb;

import Za.s_2;

/**
 * Resumes the continuation with {@code Unit} on the given handler context.
 */
public final class d_2 implements Runnable {
    public final yb.h_2 a;
    public final f_2 b;

    public d_2(yb.h_2 continuation, f_2 handler) {
        this.a = continuation;
        this.b = handler;
    }

    /**
     * Keep this instance as it is, because e_2 removes this exact object from the handler.
     */
    @Override
    public final void run() {
        this.a.D(b, s_2.a);
    }
}
