/*
 * Each zzb call builds a new CsiUrlBuilder, so each call reads the server setting again.
 */
package app.telemetry.csi;

import com.google.android.gms.internal.ads.r90;

public final class CsiUrlBuilderFactory implements r90<CsiUrlBuilder> {
    @Override
    public final Object zzb() {
        return new CsiUrlBuilder();
    }
}
