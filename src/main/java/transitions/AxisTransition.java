package transitions;

import androidx.transition.TransitionSet;

import com.google.android.material.transition.MaterialSharedAxis;

/**
 * A screen's shared-axis motion (Material's MaterialSharedAxis, which is final, wrapped in a set):
 * axis 0 is X, 1 Y, 2 Z; forward tells the direction.
 */
public class AxisTransition extends TransitionSet {
    public AxisTransition(int axis, boolean forward) {
        addTransition(new MaterialSharedAxis(axis, forward));
    }
}
