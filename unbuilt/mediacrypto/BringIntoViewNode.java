/*
 * Answers requests to bring a rectangle into view for this node. t0 wraps the offset computation
 * in a ComputeOffsetLambda and passes it, inside a BringIntoViewCoroutine, to C_2.d. It returns
 * Unit unless that call suspends. w0 sets placed, and calculateTargetRect yields null until then,
 * so a request made before placement gets no rectangle.
 */
package mediacrypto;

import C.f_2;

import a0.i_2;

import x0.l_2;

import yb.C_2;

import z0.X_2;
import z0.k_2;
import z0.w_2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BringIntoViewNode extends i_2.c_2 implements D0.a_2, w_2 {

    public boolean placed;
    public f_2 ownerNode;

    /**
     * Returns null unless node.n is true, the node has been placed, the n flag of
     * layoutCoordinates.U0() is true, and block.d() returns a rectangle. When all of these hold,
     * the rectangle is offset by the position that transformOffset derives between this node's
     * coordinates and the given ones.
     */
    public static final g0.d_2 calculateTargetRect(BringIntoViewNode node, X_2 layoutCoordinates, D0.b_2 block) {
        boolean attached = node.n;
        g0.d_2 result = null;
        if (attached && node.placed) {
            X_2 localCoords = k_2.e(node);
            if (!layoutCoordinates.U0().n) {
                layoutCoordinates = null;
            }

            if (layoutCoordinates != null) {
                g0.d_2 rect = (g0.d_2) block.d();
                if (rect != null) {
                    result = CryptoMediaHelper.transformOffset(localCoords, layoutCoordinates, rect);
                }
            }
        }

        return result;
    }

    @Override
    public final Object t0(X_2 layoutCoordinates, D0.b_2 block, SuspendLambda continuation) {
        ComputeOffsetLambda computeOffset = new ComputeOffsetLambda(this, layoutCoordinates, block);

        Object result = C_2.d(new BringIntoViewCoroutine(this, layoutCoordinates, block, computeOffset, null), continuation);
        // Any result other than the suspended marker is replaced with Unit, so a call that
        // finishes without suspending returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean b1() {
        return false;
    }

    @Override
    public final void w0(l_2 coordinates) {
        this.placed = true;
    }
}
