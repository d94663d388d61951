package app.themed.view;

/**
 * The message host (MainActivity, through ThemedView) as this package's callers use it.
 */
public interface MessageHost {
    void show(int messageRes, int duration, ViewActions.Action action);

    void show(String message, int duration, ViewActions.Action action);

    /** The callers' call with defaults: default duration, and with bit 4 of defaults no action. */
    final class Helper {
        private Helper() {
        }

        public static void show(MessageHost host, int messageRes, ViewActions.Action action, int defaults) {
            host.show(messageRes, ThemedView.DEFAULT_DURATION, (defaults & 4) != 0 ? null : action);
        }
    }
}
