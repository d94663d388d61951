package toolbar;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen that can show an edit toolbar in place of its own: getContainer is where it goes,
 * setToolbar shows it (null puts the screen's own toolbar back).
 */
public interface EditToolbarHolder {
    ViewGroup getContainer();

    void setToolbar(Toolbar toolbar);

    /** Shows editToolbar's toolbar, or with null the screen's own again. */
    default void setEditToolbar(EditToolbar editToolbar) {
        setToolbar(editToolbar != null ? editToolbar.getToolbar() : null);
    }
}
