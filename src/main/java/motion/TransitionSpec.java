package motion;

/** The shared-axis motion of a pushed screen (app.transition.TransitionSpec) under the name the More screen's listeners use. */
public class TransitionSpec extends app.transition.TransitionSpec {
    public TransitionSpec(int axis, boolean forward) {
        super(axis, forward);
    }
}
