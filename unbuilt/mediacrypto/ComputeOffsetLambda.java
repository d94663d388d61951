/*
 * Acts as a no-argument function that computes the rectangle a bring-into-view request should
 * target, shifted relative to the owner's ownerNode. It takes the rectangle from
 * calculateTargetRect and moves it by the negated packed value that q1 returns on ownerNode. When
 * calculateTargetRect gives null, this function gives null too.
 */
package mediacrypto;

import C.f_2;

import U0.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import z0.X_2;

public final class ComputeOffsetLambda extends Lambda implements Function0 {

    public final BringIntoViewNode owner;
    public final X_2 layoutCoordinates;
    public final D0.b_2 block;

    public ComputeOffsetLambda(BringIntoViewNode owner, X_2 layoutCoordinates, D0.b_2 block) {
        super(0);
        this.owner = owner;
        this.layoutCoordinates = layoutCoordinates;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        X_2 layoutCoordinates = this.layoutCoordinates;
        D0.b_2 block = this.block;
        BringIntoViewNode owner = this.owner;
        g0.d_2 rect = BringIntoViewNode.calculateTargetRect(owner, layoutCoordinates, block);
        g0.d_2 result;
        if (rect != null) {
            f_2 bringIntoViewNode = owner.ownerNode;
            // When ownerNode's V equals 0, E.a_2.c is called with a message saying the requester
            // was used before its parents were placed.
            if (n_2.b(bringIntoViewNode.V, 0L)) {
                E.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
            }
            // Flipping both sign bits negates the packed offset.
            result = rect.e(bringIntoViewNode.q1(rect, bringIntoViewNode.V) ^ 0x8000000080000000L);
        } else {
            result = null;
        }
        return result;
    }
}
