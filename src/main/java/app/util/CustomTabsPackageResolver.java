/*
 * Chooses the package that should open links in a Custom Tab and caches the choice in a static
 * field. It lists every activity that handles a VIEW intent for an https URL, then keeps those
 * whose package also resolves the Custom Tabs service action. It takes the single match, or with
 * several matches the first listed Chrome package present.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class CustomTabsPackageResolver {
  public static final CustomTabsPackageResolver INSTANCE = new CustomTabsPackageResolver();

  /**
   * null doubles as the not-yet-computed marker, so when no package qualifies, the query runs
   * again on every call.
   */
  public static String cachedPackageName = null;

  public static String getCustomTabsPackage(Context context) {
    String cachedName = cachedPackageName;
    if (cachedName == null) {
      PackageManager pm = context.getPackageManager();
      // Get all VIEW intent handlers.
      Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/"));
      List<ResolveInfo> resolvedActivityInfoList = pm.queryIntentActivities(activityIntent, 0);
      ArrayList<String> packagesSupportingCustomTabs = new ArrayList<>();
      for (ResolveInfo info : resolvedActivityInfoList) {
        Intent serviceIntent = new Intent();
        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
        serviceIntent.setPackage(info.activityInfo.packageName);
        // Check if this package also resolves the Custom Tabs service.
        if (pm.resolveService(serviceIntent, 0) != null) {
          packagesSupportingCustomTabs.add(info.activityInfo.packageName);
        }
      }
      // Now packagesSupportingCustomTabs contains all apps that can handle
      // both VIEW intents and service calls.
      if (packagesSupportingCustomTabs.isEmpty()) {
        cachedName = null;
      } else {
        // The single-match case goes through ab.u_2.s. With several matches, the packages are
        // checked in the order com.android.chrome, com.chrome.beta, com.chrome.dev,
        // com.google.android.apps.chrome, and null is returned if none is present.
        cachedName =
            (packagesSupportingCustomTabs.size() == 1)
                ? ab.u_2.s(packagesSupportingCustomTabs)
                : (packagesSupportingCustomTabs.contains("com.android.chrome")
                    ? "com.android.chrome"
                    : (packagesSupportingCustomTabs.contains("com.chrome.beta")
                        ? "com.chrome.beta"
                        : (packagesSupportingCustomTabs.contains("com.chrome.dev")
                            ? "com.chrome.dev"
                            : (packagesSupportingCustomTabs.contains(
                                    "com.google.android.apps.chrome")
                                ? "com.google.android.apps.chrome"
                                : null))));
      }
      cachedPackageName = cachedName;
    }
    return cachedName;
  }
}
