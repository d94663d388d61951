/*
 * Opens a URL in a Custom Tab by building the tab intent, pinning it to the package from
 * CustomTabsPackageResolver, setting the URL and starting the activity. In either phase an
 * exception is passed to kc.a_2.a with a message and shown as a short toast: one message when no
 * activity can take the intent, a generic one otherwise. No exception is rethrown.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dranovel.nomadmusix.R;

public final class UrlLauncher {
  public static void openUrl(Context context, String url) {
    u.k_2 customTabsIntent;
    try {
      customTabsIntent = new u.k_2.d_2().a();
    } catch (final ActivityNotFoundException error) {
      kc.a_2.a.k(error, "Failed to launch intent");
      Toast.makeText(context, R.string.message_alertNoSupportedApplicationFound, Toast.LENGTH_SHORT).show();
      return;
    } catch (final Throwable error) {
      kc.a_2.a.d(error, "Unknown error");
      Toast.makeText(context, R.string.message_alertOperationFailed, Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = customTabsIntent.a;
    try {
      // A null package clears the pin, so Android's normal intent resolution chooses the handler.
      intent.setPackage(CustomTabsPackageResolver.INSTANCE.getCustomTabsPackage(context));
      intent.setData(Uri.parse(url));
      // customTabsIntent.b is passed as the activity options Bundle.
      context.startActivity(intent, customTabsIntent.b);
    } catch (final ActivityNotFoundException error) {
      kc.a_2.a.k(error, "Failed to launch intent");
      Toast.makeText(context, R.string.message_alertNoSupportedApplicationFound, Toast.LENGTH_SHORT).show();
    } catch (final Throwable error) {
      kc.a_2.a.d(error, "Unknown error");
      Toast.makeText(context, R.string.message_alertOperationFailed, Toast.LENGTH_SHORT).show();
    }
  }
}
