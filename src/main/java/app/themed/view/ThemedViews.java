package app.themed.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Finds the message host of a fragment: its activity when that is a ThemedView (the main screen),
 * else null. The packages' MessageHosts, MessageHostLookup and find functions hand on to this.
 */
public final class ThemedViews {
    private ThemedViews() {
    }

    public static ThemedView find(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        return activity instanceof ThemedView ? (ThemedView) activity : null;
    }
}
