package app.util;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

/** Package-manager reads the feedback mail's device info takes. */
public final class PackageManagers {
    private PackageManagers() {
    }

    /** The package that installed this app, as the package manager reports it; null when unknown. */
    @SuppressWarnings("deprecation")
    public static String getInstallerName(PackageManager packageManager) {
        try {
            String packageName = packageManager.getNameForUid(Process.myUid());
            if (packageName == null) return null;
            if (Build.VERSION.SDK_INT >= 30) {
                return packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (Exception e) {
            return null;
        }
    }
}
