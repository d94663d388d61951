package app.canvas;

import android.view.View;

import androidx.fragment.app.Fragment;

import keyboard.KeyboardUtils;

/** The keyboard hidden from a fragment's screen, under the name the search results' handlers call. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** Hides the soft keyboard from the fragment's window, when it has an activity and a view. */
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (fragment.getActivity() != null && view != null) {
            KeyboardUtils.hideKeyboard(fragment.getActivity(), view.getWindowToken());
        }
    }
}
