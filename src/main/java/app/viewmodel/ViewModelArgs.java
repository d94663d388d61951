package app.viewmodel;

/** A screen's arguments as its fragment's Bundle (toBundle), under the package the menu handlers import. */
public final class ViewModelArgs extends viewmodel.FragmentArgs {
    private ViewModelArgs() {
    }
}
