package viewmodel;

/** Mavericks' withState for the Java click handlers, under the package some of them import it from. */
public final class ViewModelSubscriptions extends app.viewmodel.ViewModelSubscriptions {
    private ViewModelSubscriptions() {
    }
}
