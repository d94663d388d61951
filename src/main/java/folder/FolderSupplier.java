/*
 * Supplies one of three values picked by kind, with source cast to the type that kind needs. Kind
 * 0 builds the folder list controller around FolderControllerBuilder and the fragment's view
 * model, kind 1 gives the album art URI of a PlayerState's track or null when there is no track,
 * and any other kind tells whether a search query is blank.
 */
package folder;

import app.dormetix.ui.ControllerHelpers;
import app.functions.Function0;
import app.mediadatabase.Track;
import app.player2.PlayerState;
import app.search.SearchState;
import kotlin.text.StringsKt;

import com.dranovel.nomadmusix.ui.folder.FolderFragment;

public final class FolderSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public FolderSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FolderFragment.Companion companion = FolderFragment.Companion;
                FolderFragment folderFragment = (FolderFragment) this.source;
                return ControllerHelpers.buildViewModelController(folderFragment, folderFragment.getViewModel(), new FolderControllerBuilder(folderFragment, 0));
            case 1:
                Track track = ((PlayerState) this.source).track;
                if (track != null) {
                    return track.getAlbumArtUri();
                }
                return null;
            default:
                SearchState state = (SearchState) this.source;
                // Blank means empty after trimming, so a query of three spaces yields true.
                return Boolean.valueOf(StringsKt.trim(state.inputQuery).toString().length() == 0);
        }
    }
}
