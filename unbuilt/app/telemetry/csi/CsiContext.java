/*
 * Holds the Android Context passed to its constructor in a public final field.
 */
package app.telemetry.csi;

import android.content.Context;

import app.ads.SdkConfig;

public final class CsiContext {
    public final Context context;

    public CsiContext(Context context, SdkConfig config) {
        this.context = context;
        context.getPackageName();
        String s = config.value;
    }
}
