/*
 * Provides one of two values, picked by $r8$classId: the artist count of a captured ArtistsState,
 * or a new Epoxy controller for a captured PlaylistAskBackupDialogFragment.
 */
package app.artists.ui;

import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment;
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupDialogFragment$buildEpoxyController$1;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BackupDialogAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ BackupDialogAction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The count is taken from getArtists each time invoke runs.
                return Integer.valueOf(((ArtistsState) this.f$0).getArtists().size());
            default:
                PlaylistAskBackupDialogFragment.Companion companion = PlaylistAskBackupDialogFragment.Companion;
                PlaylistAskBackupDialogFragment playlistAskBackupDialogFragment = (PlaylistAskBackupDialogFragment) this.f$0;
                playlistAskBackupDialogFragment.getClass();
                // Each call builds a new controller object, so a caller that wants one shared
                // instance has to keep the first result.
                return new PlaylistAskBackupDialogFragment$buildEpoxyController$1(playlistAskBackupDialogFragment);
        }
    }
}
