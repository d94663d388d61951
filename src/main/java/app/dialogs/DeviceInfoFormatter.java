/*
 * Builds the text that starts a feedback message. It holds the Android SDK level, the device
 * model, manufacturer and brand, and the app's install source. After a separator and blank lines
 * for the user's own words comes a localized prompt.
 */
package app.dialogs;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import app.util.PackageManagers;

import com.dranovel.nomadmusix.R;
import kotlin.text.StringsKt;

public final class DeviceInfoFormatter {
    public static final String getDeviceInfo(FragmentActivity fragmentActivity) {
        int i = Build.VERSION.SDK_INT;
        String STR_MODEL = Build.MODEL;
        String STR_MANUFACTURER = Build.MANUFACTURER;
        String BRAND = Build.BRAND;
        PackageManager packageManager = fragmentActivity.getPackageManager();
        String source;
        // Falls back to "Unknown" when there is no PackageManager or the installer name comes back
        // null.
        if (packageManager == null || (source = PackageManagers.getInstallerName(packageManager)) == null) {
            source = "Unknown";
        }
        String string = fragmentActivity.getString(R.string.feedback_email_prompt);
        StringBuilder sb = new StringBuilder("\n           App: 26.2.3 / ");
        sb.append(i);
        sb.append("\n           Device: ");
        sb.append(STR_MODEL);
        sb.append(" / ");
        sb.append(STR_MANUFACTURER);
        sb.append(" / ");
        sb.append(BRAND);
        sb.append("\n           Source: ");
        sb.append(source);
        sb.append("\n           - - -\n            \n            \n           ");
        sb.append(string);
        sb.append("\n    ");
        // trimIndent strips the indentation shared by the lines and drops the blank first and last
        // lines. Each field therefore starts at column zero.
        return StringsKt.trimIndent(sb.toString());
    }
}
