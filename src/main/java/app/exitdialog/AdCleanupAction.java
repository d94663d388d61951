/*
 * Runs when the exit sheet closes: destroys every ad in the feature's staleAds list, empties the
 * list, and starts an ad refresh unless the feature is already waiting for an ad.
 */
package app.exitdialog;

import advertising.NativeAd2;

import java.util.ArrayList;

public final class AdCleanupAction implements nb.a_2 {
    public final DefaultExitFeature feature;

    public AdCleanupAction(DefaultExitFeature feature) {
        this.feature = feature;
    }

    @Override
    public final Object d() {
        DefaultExitFeature exitDialogFeature = this.feature;
        ArrayList<NativeAd2> staleAds = exitDialogFeature.staleAds;
        for (NativeAd2 adItem : staleAds) {
            adItem.destroy();
        }
        // Clearing after the loop keeps the destroyed ads out of any later pass.
        staleAds.clear();
        // The refresh is skipped while isWaitingForAd is true; ExitAffinityAction sets that flag
        // as it finishes the activity.
        if (!exitDialogFeature.isWaitingForAd) {
            exitDialogFeature.startRefreshAd();
        }
        return Za.s_2.a;
    }
}
