/*
 * A coroutine step that takes the latest edit-mode flag, artist count and selected count, and
 * pushes them to an edit toolbar updater as a DefaultEditableViewState. Each invocation of l
 * copies the three values into a fresh instance that shares the sink, then runs that instance's
 * body once.
 */
package app.artists.ui;

import app.editable.DefaultEditableViewState;
import app.editable.EditToolbarUpdater;

/**
 * Pushes the (editMode, artistCount, selectedArtistCount) flow into the sink.
 */
@fb.e_2(
	c = "com.dranovel.nomadmusix.ui.artists.ArtistsViewModel$subscribeToViewState$4",
	f = "ArtistsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewStateSubscriber extends fb.i_2 implements nb.r_2 {

	// These fields are filled only on the fresh instance created in l, just before s reads them.
	public boolean editMode;
	public int artistCount;
	public int selectedArtistCount;
	public final EditToolbarUpdater sink;

	public ViewStateSubscriber(EditToolbarUpdater sink, db.d_2 completion) {
		super(4, completion);
		this.sink = sink;
	}

	@Override
	public final Object l(Object p1, Object p2, Object p3, Object p4) {
		boolean editMode = (Boolean) p1;
		int artistCount = ((Number) p2).intValue();
		int selectedArtistCount = ((Number) p3).intValue();
		db.d_2 completion = (db.d_2) p4;
		ViewStateSubscriber subscriber = new ViewStateSubscriber(sink, completion);
		subscriber.editMode = editMode;
		subscriber.artistCount = artistCount;
		subscriber.selectedArtistCount = selectedArtistCount;
		return subscriber.s(Za.s_2.a);
	}

	@Override
	public final Object s(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		Za.m_2.b(result);
		boolean _editMode = this.editMode;
		int _artistCount = this.artistCount;
		int _selectedArtistCount = this.selectedArtistCount;
		// Values pass through unchanged: edit mode on with 12 artists and 3 selected gives (true,
		// 12, 3).
		DefaultEditableViewState state = new DefaultEditableViewState(_editMode, _artistCount, _selectedArtistCount);
		sink.update(state);
		// Returns the unit value directly; the body contains no suspension point.
		return Za.s_2.a;
	}
}
