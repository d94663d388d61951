package app.ui.listitems;

/**
 * A track's row (TrackRowModel) under the names the genre screen sets it by: isEditMode is its edit
 * mode, and TrackItemListener the row's TrackRowListener.
 */
public abstract class TrackItemModelBase extends TrackRowModel {
    /** What a list does with its track rows' taps. */
    public interface TrackItemListener extends TrackRowView.TrackRowListener {
    }

    public boolean isEditMode;

    /** onMutation, under the name the genre screen calls before each write. */
    public final void markDirty() {
        onMutation();
    }

    @Override
    public void bind(TrackRowView view) {
        editMode = isEditMode;
        super.bind(view);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackItemModelBase && super.equals(o) && isEditMode == ((TrackItemModelBase) o).isEditMode;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (isEditMode ? 1 : 0);
    }
}
