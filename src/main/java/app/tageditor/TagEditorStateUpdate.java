package app.tageditor;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * State updates of the tag editor, told apart by kind. Kind 0 sets the picked artwork (Uri.EMPTY
 * removes it); kind 1 sets the result of reading the tag.
 */
public final class TagEditorStateUpdate implements Function1<TagEditorState, TagEditorState> {
    public final int kind;
    public final Object value;

    public TagEditorStateUpdate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public TagEditorState invoke(TagEditorState state) {
        switch (kind) {
            case 0:
                return state.copy(state.track, state.tagResult, (Uri) value);
            default:
                return state.copy(state.track, (app.result.Result) value, state.newArtwork);
        }
    }
}
