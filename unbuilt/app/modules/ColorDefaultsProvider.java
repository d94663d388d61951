/*
 * Function0 whose branch is picked by $r8$classId. With 0 it returns a new ServiceAddon on each
 * call; any other value returns the remote config value nativeAdBgColorDark, falling back to
 * "#202020".
 */
package app.modules;

import app.remoteconfig.RemoteConfig;
import app.service.ServiceAddon;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import kotlin.jvm.functions.Function0;

public final class ColorDefaultsProvider
        implements Function0 {
    public final int $r8$classId;

    public ColorDefaultsProvider(int i10) {
        this.$r8$classId = i10;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                int i10 = MusicPlayerService.serviceInitMarker;
                return new ServiceAddon();
            default:
                String strC = RemoteConfig.get("nativeAdBgColorDark");
                String strName = "#202020";
                // Only null falls back; an empty string from RemoteConfig is returned as is.
                return (strC != null) ? strName = strC : strName;
        }
    }
}
