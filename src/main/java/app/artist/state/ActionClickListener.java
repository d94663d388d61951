/*
 * Handles one of three clicks, chosen by kind, on a target whose type must match that kind. Kind 0
 * asks the host found for an ArtistFragment to navigate up. Kind 1 logs a save click on a
 * DormeTixActivity and opens the save dialog; below API 33 that happens only once the
 * write-storage permission is already held or granted through Dexter. Every other kind dismisses a
 * SystemPlaylistImportDialogFragment. The granted path reuses DeferredAction kind 1, which runs
 * the same player call and dialog as the API 33 branch.
 */
package app.artist.state;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dormetix.dispatch.PermissionDeniedAction;
import app.dormetix.dispatch.PermissionRequestListener;
import app.lookup.FragmentActivityLookup;
import app.navigation.AlbumMenuHost;
import app.themed.view.ReviewDialogLauncher;

import analytics.Screens;

import com.karumi.dexter.Dexter;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixSaveDialogFragment;
import com.dranovel.nomadmusix.ui.playlistimport.SystemPlaylistImportDialogFragment;

import k1.a_2;

import s4.J0_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast in onClick, so a target of the wrong type for kind fails with
     * ClassCastException at click time.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                ((ArtistFragment)this.target).getClass();
                // With no host found, the click does nothing.
                AlbumMenuHost host = FragmentActivityLookup.findHost(((ArtistFragment)this.target));
                if (host != null) host.navigateUp();
                return;
            }
            // kind 1 needs an DormeTixActivity. The save click is logged before any permission
            // check.
            case 1: {
                int initFlag = DormeTixActivity.initFlag;
                Screens.DormeTixScreen.instance.click("save").send();
                // From API 33 on, the storage permission is not requested before saving
                if (Build.VERSION.SDK_INT >= 33) {
                    J0_2 player = ((DormeTixActivity)this.target).player;
                    ob.k_2.b(player);
                    player.h(false);
                    DormeTixSaveDialogFragment dialog = new DormeTixSaveDialogFragment();
                    FragmentManager fm = ((DormeTixActivity)this.target).getSupportFragmentManager();
                    ob.k_2.d(fm, "getSupportFragmentManager(...)");
                    ReviewDialogLauncher.show(dialog, fm, null);
                    return;
                }
                ((DormeTixActivity)this.target).getClass();
                // Runs the player call and then the save dialog, the same steps as the API 33
                // branch above.
                DeferredAction onGranted = new DeferredAction(1, (DormeTixActivity)this.target);
                PermissionDeniedAction onDenied = new PermissionDeniedAction((DormeTixActivity)this.target);
                // 0 is Android's PERMISSION_GRANTED, so a permission that is already held opens
                // the dialog at once without a Dexter round trip.
                if (a_2.a(((DormeTixActivity)this.target).getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    onGranted.d();
                } else {
                    Dexter.withContext((DormeTixActivity)this.target)
                            .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(new PermissionRequestListener(onGranted, onDenied))
                            .check();
                }
                return;
            }
            // Any kind other than 0 and 1 lands here.
            default: {
                SystemPlaylistImportDialogFragment.Companion companion = SystemPlaylistImportDialogFragment.Companion;
                ((SystemPlaylistImportDialogFragment)this.target).dismiss();
                return;
            }
        }
    }
}
