package fastscroll;

/** Runs when the list scrolled (the fast scroller moves its thumb). */
public interface ScrollCallback {
    void run();
}
