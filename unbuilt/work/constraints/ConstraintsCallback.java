/*
 * Listener given a work spec together with the ConstraintState computed for it.
 */
package work.constraints;

import O2.A_2;

public interface ConstraintsCallback {
    void onConstraintsChanged(A_2 workSpec, ConstraintState constraintState);
}
