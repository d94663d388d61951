/*
 * Resets the decoded-config output field of a BitmapFactory.Options to null.
 */
package app.notification;

import android.graphics.BitmapFactory;

public final class BitmapConfigHelper {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
