/*
 * Gives a SpaceView its height from a dimension resource at bind time, by default the list's
 * bottom space. heightRes takes part in equals and hashCode, so rows with different sizes are not
 * equal.
 */
package app.ui.listitems;

import android.view.ViewGroup;

import com.dranovel.nomadmusix.R;

/** Blank room of the height of a dimension resource (the list's bottom space if none is set). */
public class SpaceModel extends ListItemModel<SpaceView> {
    public int heightRes = R.dimen.list_bottom_space_height;

    public SpaceModel heightRes(int heightRes) {
        o();
        this.heightRes = heightRes;
        return this;
    }

    /**
     * This is an alias for heightRes: it takes a resource id, not pixels.
     */
    public SpaceModel height(int heightRes) {
        return heightRes(heightRes);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_space;
    }

    @Override
    public void bind(SpaceView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The size is read from resources on every bind, rounded to whole pixels.
        int height = view.getResources().getDimensionPixelSize(heightRes);
        // The params are only rewritten when the height differs, which avoids a needless layout
        // request. If the view has no layout params yet, nothing is set.
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpaceModel) || !super.equals(o)) return false;
        return heightRes == ((SpaceModel) o).heightRes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(super.hashCode(), heightRes);
    }
}
