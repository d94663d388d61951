package keyboard;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Hides the soft keyboard of an activity's window. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * Hides the keyboard shown for the window of token; with no token, for the activity's focused
     * view, or else its window.
     */
    public static void hideKeyboard(Activity activity, IBinder token) {
        if (activity == null) return;
        IBinder windowToken = token;
        if (windowToken == null) {
            View focus = activity.getCurrentFocus();
            if (focus == null) focus = activity.getWindow().getDecorView();
            windowToken = focus.getWindowToken();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /** hideKeyboard under the shorter name some callers use. */
    public static void hide(Activity activity, IBinder token) {
        hideKeyboard(activity, token);
    }
}
