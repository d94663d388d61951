package app.themed.view;

import com.dranovel.nomadmusix.R;

import kotlin.jvm.functions.Function1;

/**
 * The one message host of the app's screens (MainActivity): shows a short message with an optional
 * action button. Each package's callers see it under their own name (MessageHost, SnackbarHost,
 * messages.ThemedView); this interface extends them all and hands their calls on to the two
 * showMessage methods an implementation writes. The lookups (ThemedViews and the packages'
 * MessageHosts, MessageHostLookup, find functions) return this type.
 */
public interface ThemedView extends app.messages.MessageHost, app.message.MessageHost, MessageHost,
        messages.ThemedView, app.snackbar.SnackbarHost {

    /** The duration of a message shown without one: Snackbar.LENGTH_LONG. */
    int DEFAULT_DURATION = 0;

    /** duration is a Snackbar duration; action may be null. */
    void showMessage(CharSequence message, int duration, ViewActions.Action action);

    void showMessage(int messageRes, int duration, ViewActions.Action action);

    default void showMessage(int messageRes) {
        showMessage(messageRes, DEFAULT_DURATION, null);
    }

    default void showMessage(CharSequence message) {
        showMessage(message, DEFAULT_DURATION, null);
    }

    default void showMessageRes(int messageRes) {
        showMessage(messageRes, DEFAULT_DURATION, null);
    }

    @Override
    default void showSnackbar(int messageRes) {
        showMessage(messageRes, DEFAULT_DURATION, null);
    }

    @Override
    default void show(int messageRes, int duration, ViewActions.Action action) {
        showMessage(messageRes, duration, action);
    }

    @Override
    default void show(String message, int duration, ViewActions.Action action) {
        showMessage(message, duration, action);
    }

    /** An "Undo" button that calls onClick with the host. */
    final class Action extends ViewActions.Action {
        public Action(Function1<? super ThemedView, ?> onClick) {
            super(R.string.message_action_undo, onClick::invoke);
        }
    }

    /**
     * The callers' call with defaults: the message shows for the default duration, and with bit 4
     * set in defaults without action.
     */
    final class Companion {
        private Companion() {
        }

        public static void showMessage(ThemedView host, int messageRes, ViewActions.Action action, int defaults) {
            host.showMessage(messageRes, DEFAULT_DURATION, (defaults & 4) != 0 ? null : action);
        }
    }
}
