/*
 * Starts a bulk tag write for every track of the loaded album when it is invoked with the current
 * AlbumTagEditorState. If the album holder yields no value, or the album has no items, nothing is
 * started and the callback receives WriteResult.AllFailure at once. Otherwise a
 * BulkUpdateTagsCoroutine receives the view model, the update params, the item list and the
 * callback, and is passed with the view model's b_4 to K.n_2.c.
 */
package albumtag.state;

import app.mediadatabase.Album;
import app.mediadatabase.TrackItem;
import app.tageditor2.LocalTrackTagUpdateParams;
import app.util.WriteResult;
import kotlin.jvm.functions.Function1;
import app.collections2.Intrinsics;
import Za.Unit;

import java.util.List;

public final class StateChangeHandler implements Function1 {
    public final AlbumTagEditorViewModel viewModel;
    public final StateCallback callback;
    public final LocalTrackTagUpdateParams tagRepository;

    public StateChangeHandler(AlbumTagEditorViewModel albumTagEditorViewModel, StateCallback stateCallback, LocalTrackTagUpdateParams localTrackTagUpdateParams) {
        this.viewModel = albumTagEditorViewModel;
        this.callback = stateCallback;
        this.tagRepository = localTrackTagUpdateParams;
    }

    @Override
    public final Object invoke(Object obj) {
        AlbumTagEditorState albumTagEditorState = (AlbumTagEditorState) obj;
        Intrinsics.e(albumTagEditorState, "state");
        Album album = (Album) albumTagEditorState.album.getValue();
        List<TrackItem> items;
        if (album != null) {
            items = album.items;
        } else {
            items = null;
        }
        StateCallback callback = this.callback;
        // Example: an album whose items list is empty takes the else branch, the same as having no
        // album at all.
        if (album != null && items != null && !items.isEmpty()) {
            AlbumTagEditorViewModel viewModel = this.viewModel;
            BulkUpdateTagsCoroutine bulkUpdateTagsCoroutine = new BulkUpdateTagsCoroutine(viewModel, this.tagRepository, items, callback, null);
            K.n_2.c(viewModel.b_4, null, null, bulkUpdateTagsCoroutine, 3);
        } else {
            callback.onResult(WriteResult.AllFailure);
        }
        return Unit.INSTANCE;
    }
}
