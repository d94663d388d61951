package advertising;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The listener starts null and may stay null, so check it before calling onAction.
 */
public abstract class AdFrameLayout extends FrameLayout {
    public AdFrameLayout(Context context) {
        super(context);
    }

    public interface Listener {
        void onAction();
    }

    public Listener listener;

    public final Listener getListener() {
        return listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Builds the ad view for the unit in the given format; the calls below need it first. */
    public abstract void createAdView(AdUnit adUnit, AdFormat adFormat);

    public abstract void loadAd();

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();
}
