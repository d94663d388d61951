/*
 * Checks a work spec against a fixed list of seven constraint controllers built once from the
 * trackers holder. A controller blocks the work when its b accepts the spec and its c returns true
 * for the value from its a.a(); areAllConstraintsMet is true only if no controller blocks, and
 * otherwise logs the blocking controllers' class names.
 */
package work.constraints;

import F2.m_2;
import M2.n_2;
import O2.A_2;
import app.collections.p_2;
import app.collections.u_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintsTracker {
    public final List<L2.d_2<?>> controllers;

    public ConstraintsTracker(n_2 trackers) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        M2.h_2<NetworkState> tracker = trackers.c;
        // The four controllers after the first three all read the same NetworkState tracker taken
        // from trackers.c.
        this.controllers = (List) p_2.f(new L2.d_2[]{new L2.a_2(trackers.a), new L2.b_2(trackers.b), new L2.i_2(trackers.d), new L2.e_2(tracker), new L2.h_2(tracker), new L2.g_2(tracker), new L2.f_2(tracker)});
    }

    public final boolean areAllConstraintsMet(A_2 workSpec) {
        ArrayList list = new ArrayList<>();
        for (L2.d_2 constraintController : this.controllers) {
            if (constraintController.b(workSpec) && constraintController.c(constraintController.a.a())) {
                list.add(constraintController);
            }
        }
        if (!list.isEmpty()) {
            m_2.d().a(WorkConstraintsTrackerKt.getTag(), "Work " + workSpec.a + " constrained by "
                    + u_2.w(list, null, null, null, new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return ConstraintsTracker.controllerName((L2.d_2) obj);
                        }
                    }, 31));
        }
        // An empty blocking list means every constraint is met; e.g. a single blocker gives false
        // after one log line.
        return list.isEmpty();
    }

    private static CharSequence controllerName(L2.d_2 constraintController) {
        Intrinsics.checkNotNullParameter(constraintController, "it");
        return constraintController.getClass().getSimpleName();
    }
}
