package zb;

import Za.s_2;

import app.collections2.l_2;

/**
 * Removes the posted resume block from the handler when invoked.
 */
public final class e_2 extends l_2 implements nb.l_2 {
    public final f_2 b;
    public final d_2 c;

    public e_2(f_2 handler, d_2 resumeBlock) {
        super(1);
        b = handler;
        c = resumeBlock;
    }

    /**
     * Ignores its argument and only drops the pending resume block.
     */
    @Override
    public final Object a(Object o) {
        b.c.removeCallbacks(c);
        return s_2.a;
    }
}
