package app.args;

/** viewmodel.FragmentArgs under the package some dialogs import it from. */
public final class FragmentArgs extends viewmodel.FragmentArgs {
    private FragmentArgs() {
    }
}
