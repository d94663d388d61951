package scrollstate;

/** A list screen that can scroll its list back to the top (its tab was chosen again). */
public interface ScrollToTopHandler {
    void scrollToTop();
}
