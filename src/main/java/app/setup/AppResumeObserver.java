/*
 * Runs app-resume ad logic from two callbacks. l marks the application as stopped, and b acts only
 * while that mark is set, clearing it every time. On such a resume, an open ad may be shown when
 * the current activity is an OpenAdCapableActivity. If no open ad was shown, a MainActivity gets
 * handleResumeWithoutOpenAd and the AppResumeAdHandler may show its own ad.
 */
package app.setup;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import advertising.AppResumeAdHandler;
import advertising.OpenAdManager;
import app.ads.OpenAdCapableActivity;
import app.util.AdHost;
import com.dranovel.nomadmusix.MusicApplication;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import java.lang.ref.Reference;

public final class AppResumeObserver implements androidx.lifecycle.d_2 {

    public final MusicApplication application;

    public AppResumeObserver(MusicApplication musicApplication) {
        this.application = musicApplication;
    }

    @Override
    public final void b(LifecycleOwner lifecycleOwner) {
        MusicApplication app = application;
        // When the reference is null or cleared, activity is null. The open-ad and MainActivity
        // steps are then skipped, but the handler path below can still run.
        Reference activityRef = app.currentActivityRef;
        Activity activity;
        if (activityRef != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        Object[] args = new Object[3];
        boolean canShowOpenAds = activity instanceof OpenAdCapableActivity;
        kc.a_2.a_3 log = kc.a_2.a;
        args[0] = app.wasAppStopped;
        args[1] = canShowOpenAds;
        args[2] = activity;
        log.a("setupAppResumeHandler: wasAppStopped: %s, canShowOpenAds: %s, activity: %s", args);
        if (app.wasAppStopped) {
            boolean didShowOpenAd;
            if (canShowOpenAds) {
                ((AdHost) ((kotlin.Lazy) app.adHost).getValue()).notifyAppResumed();
                didShowOpenAd = ((OpenAdManager) ((kotlin.Lazy) app.openAdManager).getValue()).showIfAvailable(activity, null);
            } else {
                didShowOpenAd = false;
            }
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                log.a("onResumeFromApp: didShowOpenAdFromApp: %s", didShowOpenAd);
                if (!didShowOpenAd) {
                    mainActivity.handleResumeWithoutOpenAd();
                }
            }
            // The handler's ad is shown only when no open ad was shown, its blocker is not
            // blocking, and its settings are enabled.
            if (!didShowOpenAd) {
                AppResumeAdHandler handler = (AppResumeAdHandler) ((kotlin.Lazy) app.appResumeAdHandler).getValue();
                if (!handler.blocker.isBlocking() && handler.settings.enabled) {
                    handler.adShower.show();
                }
            }
        }
        // Cleared on every call, so a second b without an l in between does nothing.
        app.wasAppStopped = false;
    }

    @Override
    public final void l(LifecycleOwner lifecycleOwner) {
        application.wasAppStopped = true;
    }
}
