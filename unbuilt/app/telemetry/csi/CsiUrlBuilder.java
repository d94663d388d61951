/*
 * Resolves a server address once, at construction, from a settings source, then builds request
 * URLs by appending query parameters to that address.
 */
package app.telemetry.csi;

import android.net.Uri;

import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.Yd;

import java.util.Map;

public final class CsiUrlBuilder {
    public final String serverUrl;

    public CsiUrlBuilder() {
        Wd settings = (Wd) Yd.a.get();
        // Falls back to the loopback address when no flag source is available.
        String url = "127.0.0.1";
        // With no settings object the default address stays; Yd.a().zza() is only called when
        // Yd.a() returns non-null.
        if (settings == null) {
            if (Yd.a() != null) {
                Yd.a().zza();
            }
        } else {
            url = settings.a("gads:sdk_csi_server", "127.0.0.1");
        }
        this.serverUrl = url;
    }

    public String buildUrl(Map<String, String> queryParams) {
        Uri.Builder uriBuilder = Uri.parse(serverUrl).buildUpon();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return uriBuilder.build().toString();
    }
}
