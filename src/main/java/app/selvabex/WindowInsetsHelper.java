/*
 * Switches the status bar to light appearance, which gives dark icons over a light background.
 */
package app.selvabex;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

    public static void applyAppearance(WindowInsetsController controller) {
        // Value and mask are the same flag, so only that bit is set and other appearance bits stay
        // as they are.
        controller.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
