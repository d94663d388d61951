package app.editable

/**
 * The editable-list contract under the name the folder, folders and playlists view models implement
 * it by: it is [EditableViewModel] (selection, edit flag, state updates, toolbar observation).
 */
interface EditableFragmentMixin2<TItemId, TViewState : EditableViewState> : EditableViewModel<TItemId, TViewState>
