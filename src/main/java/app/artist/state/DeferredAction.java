/*
 * Runs a deferred step chosen by kind when d is called. Kind 0 builds an image loader from an
 * ArtistFragment's context. Any other kind makes the player call and shows the save dialog on a
 * DormeTixActivity; ActionClickListener runs this kind once the storage permission is granted.
 */
package app.artist.state;

import androidx.fragment.app.FragmentManager;

import app.images.ImageLoaders;
import app.themed.view.ReviewDialogLauncher;

import com.dranovel.nomadmusix.ui.artist.ArtistFragment;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixActivity;
import com.dranovel.nomadmusix.ui.dormetix.DormeTixSaveDialogFragment;

import s4.J0_2;

public final class DeferredAction implements nb.a_2 {
    public final int kind;
    public final Object target;

    public DeferredAction(int arg0, Object arg1) { this.kind = arg0; this.target = arg1; }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                ArtistFragment.Companion companion = ArtistFragment.Companion;
                // getContext returns null when the fragment is not attached, and that null is
                // passed on as is.
                return ImageLoaders.from(((ArtistFragment)this.target).getContext());
            }
            default: {
                int initFlag = DormeTixActivity.initFlag;
                J0_2 player = ((DormeTixActivity)this.target).player;
                ob.k_2.b(player);
                player.h(false);
                DormeTixSaveDialogFragment dialog = new DormeTixSaveDialogFragment();
                FragmentManager fm = ((DormeTixActivity)this.target).getSupportFragmentManager();
                ob.k_2.d(fm, "getSupportFragmentManager(...)");
                ReviewDialogLauncher.show(dialog, fm, null);
                return Za.s_2.a;
            }
        }
    }
}
