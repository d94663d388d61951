package app.transition;

/** A screen's shared-axis motion as the menu handlers build it: axis 0 is X; forward tells the direction. */
public class TransitionSpec extends transitions.AxisTransition {
    public TransitionSpec(int axis, boolean forward) {
        super(axis, forward);
    }
}
