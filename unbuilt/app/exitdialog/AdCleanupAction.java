package app.exitdialog;

import advertising.AdItemBase;

import java.util.ArrayList;

public final class AdCleanupAction implements nb.a_2 {
    public final ExitDialogFeature feature;

    public AdCleanupAction(ExitDialogFeature feature) {
        this.feature = feature;
    }

    /**
     * Every stale ad is destroyed, then the list is emptied so none is destroyed twice; a refresh
     * starts only when isWaitingForAd is false.
     */
    @Override
    public final Object d() {
        ExitDialogFeature exitDialogFeature = this.feature;
        ArrayList<AdItemBase> staleAds = exitDialogFeature.staleAds;
        for (AdItemBase adItem : staleAds) {
            adItem.destroy();
        }
        staleAds.clear();
        if (!exitDialogFeature.isWaitingForAd) {
            exitDialogFeature.startRefreshAd();
        }
        return Za.s_2.a;
    }
}
