package canvas;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import keyboard.KeyboardUtils;

/** What a search result's screen does once it has opened another: the keyboard goes. */
public final class CanvasHelper {
    private CanvasHelper() {
    }

    public static void onNavigated(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        View view = fragment.getView();
        if (activity != null && view != null) {
            KeyboardUtils.hideKeyboard(activity, view.getWindowToken());
        }
    }
}
