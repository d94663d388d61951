package transitions;

/** A screen's shared-axis motion (AxisTransition) under the name the search results' openers use. */
public final class FragmentTransition extends AxisTransition {
    public FragmentTransition(int axis, boolean forward) {
        super(axis, forward);
    }
}
