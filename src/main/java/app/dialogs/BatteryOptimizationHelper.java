/*
 * Checks whether the app is exempt from battery optimization and, if it is not, opens the system
 * screen that asks the user to exempt this package. The check runs first on every request. If the
 * screen cannot be opened, a short toast is shown instead.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.widget.Toast;


import com.dranovel.nomadmusix.R;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryOptimizationHelper {
    public final Context context;
    /**
     * Set only after the system screen started without throwing. It stays false when the app was
     * already exempt or the launch failed.
     */
    public boolean requested;

    public BatteryOptimizationHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean isIgnoringBatteryOptimizations() {
        Context context = this.context;
        PowerManager powerManager = (PowerManager) context.getSystemService(PowerManager.class);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        // With no PowerManager available, the app counts as already exempt, so no request is made.
        return true;
    }

    @SuppressLint({"BatteryLife"})
    public final void requestIgnoreBatteryOptimizations() {
        if (isIgnoringBatteryOptimizations()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        Context context = this.context;
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        try {
            context.startActivity(intent);
            // Flagged after startActivity, so a throwing launch leaves requested false and falls
            // through to the toast.
            this.requested = true;
        } catch (Throwable th) {
            Toast.makeText(context, R.string.battery_optimization_failed, 0).show();
        }
    }
}
