/*
 * Holds two unrelated callbacks chosen by kind, and first and second are cast differently in each.
 * Kind 0 takes a FolderState and, outside edit mode, records a trackMore click and shows the track
 * menu for the track in second through the host of the FolderFragment in first. Any other kind
 * reports whether the AdLoadDeferred in first produced a result, clears the OpenAdManagerImpl
 * loading flag, and releases the ad if that deferred is not the pending one.
 */
package folder;

import app.mediadatabase.TrackItem;

import app.ui.trackmenudialog.FragmentActivityLookup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import advertising.OpenAdManager;
import advertising.OpenAdManagerImpl;

import analytics.Screens;

import app.adloading.AdLoadDeferred;

import app.concurrent.DeferredResults;

import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

import app.ui.host.AlbumMenuHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FolderMenuAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second; callers must supply the types each kind casts to,
     * or invoke throws ClassCastException.
     */
    public FolderMenuAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object $this$withState) {
        switch (this.kind) {
            case 0:
                FolderState it = (FolderState) $this$withState;
                Intrinsics.checkNotNullParameter(it, "state");
                // In edit mode the track's more action does nothing: no analytics event is sent
                // and no dialog is shown.
                if (it.isEditMode) {
                    return Unit.INSTANCE;
                }
                Screens.FolderScreen.INSTANCE.click("trackMore").send();
                long trackId = ((TrackItem) this.second).id;
                FolderFragment.Companion companion = FolderFragment.INSTANCE;
                Fragment folderFragment2 = (FolderFragment) this.first;
                folderFragment2.getClass();
                TrackMenuDialogFragment.Args args = new TrackMenuDialogFragment.Args(true, false, false, false, 14);
                TrackMenuDialogFragment dlg = TrackMenuDialogFragment.Companion.newInstance$default(TrackMenuDialogFragment.Companion, trackId, args, 4);
                AlbumMenuHost findHost = FragmentActivityLookup.findHost(folderFragment2);
                // With no host, the dialog is built but never shown.
                if (findHost != null) {
                    FragmentManager childFragmentManager = folderFragment2.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    findHost.show(childFragmentManager, dlg);
                }
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) $this$withState;
                AdLoadDeferred deferred = (AdLoadDeferred) this.first;
                OpenAdManager.LoadedAd loadedAd = (OpenAdManager.LoadedAd) DeferredResults.completedOrNull(deferred);
                // A null from completedOrNull and a LoadedAd with a null result both give false;
                // only a non-null result gives true.
                boolean success = (loadedAd != null ? loadedAd.result : null) != null;
                OpenAdManagerImpl openAdManagerImpl = (OpenAdManagerImpl) this.second;
                openAdManagerImpl.logger.log("loadAdIfEligible: loaded, success: %s", new Object[]{Boolean.valueOf(success)});
                // isLoading is cleared on every path through this branch, whether the load
                // succeeded or not.
                openAdManagerImpl.isLoading = false;
                // A deferred that is no longer the manager's pendingAd has its ad, if any,
                // released here; the pending one is left untouched.
                if (!deferred.equals(openAdManagerImpl.pendingAd)) {
                    openAdManagerImpl.logger.log("loadAdIfEligible: cleaning up old load result", new Object[0]);
                    OpenAdManager.LoadedAd loadedAd2 = (OpenAdManager.LoadedAd) DeferredResults.completedOrNull(deferred);
                    if (loadedAd2 != null) {
                        loadedAd2.ad.release();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
