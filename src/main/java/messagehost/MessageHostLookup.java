package messagehost;

import androidx.fragment.app.Fragment;

import app.themed.view.ThemedView;
import app.themed.view.ThemedViews;

/**
 * Finds a fragment's message host under the name this package's callers use; hands on to
 * ThemedViews.find (null when the fragment's activity is no host).
 */
public final class MessageHostLookup {
    private MessageHostLookup() {
    }

    public static ThemedView find(Fragment fragment) {
        return ThemedViews.find(fragment);
    }
}
