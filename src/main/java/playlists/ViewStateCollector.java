/*
 * Combines three values, edit mode, an item count and the selected playlist names, into a
 * PlaylistsEditableViewState and passes it to the EditToolbarUpdater. l copies the values into a
 * fresh instance with the given continuation and runs s on that instance, so each combination is
 * handled by its own object and the fields of this instance stay untouched.
 */
package playlists;

import app.editable.EditToolbarUpdater;

import java.util.List;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.playlists.PlaylistsViewModel$subscribeToViewState$4", f = "PlaylistsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewStateCollector extends fb.i_2 implements nb.r_2 {
    public boolean isEditMode;
    public int itemCount;
    public List selectedPlaylistNames;
    public final EditToolbarUpdater updater;

    public ViewStateCollector(EditToolbarUpdater editToolbarUpdater, db.d_2 continuation) {
        super(4, continuation);
        this.updater = editToolbarUpdater;
    }

    @Override
    public final Object l(Object o, Object o1, Object o2, Object o3) {
        boolean isEditMode = (Boolean) o;
        int itemCount = ((Number) o1).intValue();
        List list = (List) o2;
        db.d_2 continuation = (db.d_2) o3;
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.updater, continuation);
        viewStateCollector.isEditMode = isEditMode;
        viewStateCollector.itemCount = itemCount;
        viewStateCollector.selectedPlaylistNames = (List) list;
        return viewStateCollector.s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean isEditMode = this.isEditMode;
        int itemCount = this.itemCount;
        List names = (List) this.selectedPlaylistNames;
        // The selected count is taken from the list's size; for example, three names with
        // itemCount 10 give a snapshot of the edit flag, 10, 3 and those names.
        PlaylistsEditableViewState playlistsEditableViewState = new PlaylistsEditableViewState(isEditMode, itemCount, names.size(), names);
        this.updater.update(playlistsEditableViewState);
        return Za.s_2.a;
    }
}
