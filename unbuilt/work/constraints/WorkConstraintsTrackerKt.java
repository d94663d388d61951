/*
 * Provides the shared log tag for constraint tracking and starts a ConstraintsTrackingLambda for a
 * work spec in a coroutine context built from the given dispatcher and a job, returning that job
 * to the caller.
 */
package work.constraints;

import F2.m_2;
import O2.A_2;
import kotlin.jvm.internal.Intrinsics;
import yb.p0_2;
import yb.x_2;

public final class WorkConstraintsTrackerKt {
    public static final String tag;

    static {
        // The tag is computed once at class initialization by m_2.f, so getTag always returns the
        // same string.
        String strTagWithPrefix = m_2.f("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        tag = strTagWithPrefix;
    }

    public static final String getTag() {
        return tag;
    }

    // Starts tracking the work's constraints on the dispatcher; cancelling the returned job stops it.
    public static final p0_2 createConstraintsTracker(ConstraintsTracker constraintsTracker, A_2 workSpec, x_2 dispatcher, ConstraintsCallback constraintsCallback) {
        Intrinsics.checkNotNullParameter(constraintsTracker, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(constraintsCallback, "listener");
        p0_2 job = g0.g_2.a();
        K.n_2.c(yb.C_2.a(db.f_2.a_2.a_3.c(dispatcher, job)), null, null, new ConstraintsTrackingLambda(constraintsTracker, workSpec, constraintsCallback, null), 3);
        return job;
    }
}
