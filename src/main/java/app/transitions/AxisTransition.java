package app.transitions;

/** transitions.AxisTransition under the package some screens import it from. */
public class AxisTransition extends transitions.AxisTransition {
    public AxisTransition(int axis, boolean forward) {
        super(axis, forward);
    }
}
