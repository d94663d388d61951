/*
 * Function0 with three behaviours chosen by $r8$classId, each casting f$0 to the type it needs.
 * With 0 it makes a wake lock from a ServiceComponents power manager, and with 1 it makes a
 * ProgressiveSource factory for a LocalPlayback. Any other value reports whether a TopNativeAdView
 * is in night mode.
 */
package app.modules;

import android.os.PowerManager;

import app.crossfade.LocalPlayback;
import app.datasource.ContextDataSourceFactory;
import app.extractor.AudioExtractorsFactory;
import app.mediasource.ProgressiveSource;

import com.dranovel.nomadmusix.musicplayer.ServiceComponents;
import com.dranovel.nomadmusix.ui.library.TopNativeAdView;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory
        implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public ProviderFactory(int i10, Object obj) {
        this.$r8$classId = i10;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch ($r8$classId) {
            case 0:
                PowerManager.WakeLock wakeLockNewWakeLock =
                        ((PowerManager) ((ServiceComponents) f$0).powerManager.getValue())
                                .newWakeLock(1, "nomadmusic:wakelock");
                // The lock is not reference-counted, so one release frees it however many acquires
                // preceded it.
                wakeLockNewWakeLock.setReferenceCounted(false);
                return wakeLockNewWakeLock;
            case 1:
                return new ProgressiveSource.Factory(new ContextDataSourceFactory(((LocalPlayback) f$0).service), (AudioExtractorsFactory) LocalPlayback.loader.getValue());
            default:
                int marker = TopNativeAdView.viewInitMarker;
                boolean z = false;
                // 48 and 32 are Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. For
                // example, uiMode 0x21 masks to 32, giving true.
                if ((((TopNativeAdView) f$0).getResources().getConfiguration().uiMode & 48) == 32) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
