/*
 * Decides which screen is current and reports it to Firebase Analytics as a screen_view event.
 * Open dialogs are kept on a stack under their simple class names, and pushDialogFragment and
 * popDialogFragment each change that stack and then call trackCurrentScreen. trackCurrentScreen
 * prefers the top dialog, then a fixed player name when playerActive is set, then pendingScreen.
 * trackScreen sends the event and records the name in currentScreen, so the same screen is not
 * reported twice in a row unless force is true.
 */
package analytics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Stack;

import kc.a_2;
import app.collections2.k_2;

@SuppressLint("LogNotTimber")
public final class ScreenTracker {

    /**
     * Last name actually sent. trackScreen compares against it to skip repeats and assigns it only
     * when an event goes out.
     */
    public String currentScreen;
    public String pendingScreen;
    public boolean playerActive;
    public final Stack<String> screenStack = new Stack<>();
    public final FirebaseAnalytics analytics;

    public ScreenTracker(Application context) {
        super();

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        k_2.d(analytics, "getInstance(...)");
        this.analytics = analytics;
    }

    public final void pushDialogFragment(DialogFragment dialogFragment) {
        String className = dialogFragment.getClass().getSimpleName();
        a_2.a.a("pushDialogFragment: " + className);

        // The simple class name serves as both the stack entry and the reported screen name, so
        // two dialogs of the same class report the same screen.
        this.screenStack.push(className);
        this.trackCurrentScreen(false);
    }

    public final void popDialogFragment(DialogFragment dialogFragment) {
        String className = dialogFragment.getClass().getSimpleName();
        a_2.a.a("popDialogFragment: " + className);

        // Short-circuiting means pop runs only on a non-empty stack. On a name mismatch the top
        // entry has still been removed, and only a warning is logged.
        if (screenStack.isEmpty() || !k_2.a(screenStack.pop(), className)) {
            a_2.a.j("popDialogFragment: something went wrong");
        }
        this.trackCurrentScreen(false);
    }

    public final void trackCurrentScreen(boolean force) {
        // If the stack is empty, the player is inactive and pendingScreen is null, nothing is sent
        // and currentScreen keeps its old value.
        if (!screenStack.isEmpty()) {
            String screenName = screenStack.peek();
            k_2.b(screenName);
            this.trackScreen(screenName, force);
        } else if (this.playerActive) {
            this.trackScreen("PlayerFragment", force);
        } else if (this.pendingScreen != null) {
            this.trackScreen(this.pendingScreen, force);
        }
    }

    public final void trackScreen(String screenName, boolean force) {
        k_2.e(screenName, "screenName");
        // Example: with currentScreen "Albums", trackScreen("Albums", false) returns at once,
        // while trackScreen("Albums", true) sends the event again.
        if (!force && k_2.a(currentScreen, screenName)) {
            return;
        }

        currentScreen = screenName;
        a_2.a.a("trackScreen: " + screenName);

        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenName);
        s0_2 eventSender = analytics.a;
        eventSender.f(new Q0_2(eventSender, null, "screen_view", params, false));
    }
}
