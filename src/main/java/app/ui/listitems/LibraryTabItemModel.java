package app.ui.listitems;

import app.settings2.LibraryTab;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * A library tab's row in the tab settings (QuaroDexModelBuilder): its title with a checkbox telling
 * whether the tab shows (a tap runs onToggleVisibility) and a drag handle (a finger on it runs
 * onDragStart).
 */
public class LibraryTabItemModel extends ListItemModel<LibraryTabItemView> {
    public LibraryTab tab;
    public boolean hidden;
    public boolean visible;
    public float elevation;
    public Function0<?> onDragStart;
    public Function0<?> onToggleVisibility;

    /** id(id), under the short name the builder calls. */
    public final LibraryTabItemModel u(long id) {
        id(id);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_library_tab;
    }

    @Override
    public void bind(LibraryTabItemView view) {
        view.bind(this);
    }

    @Override
    public void unbind(LibraryTabItemView view) {
        view.unbind();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LibraryTabItemModel) || !super.equals(o)) return false;
        LibraryTabItemModel other = (LibraryTabItemModel) o;
        return hidden == other.hidden && visible == other.visible && elevation == other.elevation && tab == other.tab;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), tab, hidden, visible, elevation);
    }
}
