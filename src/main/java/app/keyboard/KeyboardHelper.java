package app.keyboard;

import android.app.Activity;
import android.os.IBinder;

import keyboard.KeyboardUtils;

/** The soft keyboard hider under the name the tag editor's click handlers use; KeyboardUtils does the work. */
public final class KeyboardHelper {
    private KeyboardHelper() {
    }

    /** Hides the keyboard of activity's window (see KeyboardUtils.hideKeyboard). */
    public static void hide(Activity activity, IBinder token) {
        KeyboardUtils.hideKeyboard(activity, token);
    }
}
