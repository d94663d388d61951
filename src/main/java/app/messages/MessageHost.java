package app.messages;

import app.themed.view.ThemedView;
import app.themed.view.ViewActions;

/**
 * The message host (MainActivity, through app.themed.view.ThemedView) as this package's callers
 * use it.
 */
public interface MessageHost {
    void show(int messageRes, int duration, ViewActions.Action action);

    /** The callers' call with defaults: default duration, and with bit 4 of defaults no action. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void show(MessageHost host, int messageRes, ViewActions.Action action, int defaults) {
            host.show(messageRes, ThemedView.DEFAULT_DURATION, (defaults & 4) != 0 ? null : action);
        }
    }
}
