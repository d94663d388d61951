package app.mvi;

/** Mavericks' withState for the Java click handlers, under the package the folder screen's menu imports it from. */
public final class ViewModelSubscriptions extends app.viewmodel.ViewModelSubscriptions {
    private ViewModelSubscriptions() {
    }
}
