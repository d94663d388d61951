package lambdas;

import android.app.ActivityManager;
import android.content.Context;

import advertising.AdEligibility;

/**
 * The lazy device check of AdEligibility (kind 1, owner the eligibility): whether this device may
 * show the player ad at all, which a low-RAM device may not.
 */
public final class IndexedInitializer implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public IndexedInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        AdEligibility adEligibility = (AdEligibility) this.owner;
        ActivityManager activityManager = (ActivityManager) adEligibility.app.getSystemService(Context.ACTIVITY_SERVICE);
        return Boolean.valueOf(activityManager == null || !activityManager.isLowRamDevice());
    }
}
