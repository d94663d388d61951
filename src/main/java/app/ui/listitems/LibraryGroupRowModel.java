package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** The row of a library group: its name, and its subtitle (its artist and track count). */
public class LibraryGroupRowModel extends ListItemModel<LibraryGroupRowView> {
    public CharSequence title;
    public CharSequence subtitle;
    public View.OnClickListener onClick;
    /** A long press: the group's menu, where the tab has one. */
    public View.OnLongClickListener onLongClick;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_library_group;
    }

    @Override
    public void bind(LibraryGroupRowView view) {
        view.titleText.setText(title);
        view.subtitleText.setText(subtitle);
        view.setOnClickListener(onClick);
        view.setOnLongClickListener(onLongClick);
    }

    @Override
    public void unbind(LibraryGroupRowView view) {
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LibraryGroupRowModel) || !super.equals(o)) return false;
        LibraryGroupRowModel other = (LibraryGroupRowModel) o;
        return Objects.equals(String.valueOf(title), String.valueOf(other.title))
                && Objects.equals(String.valueOf(subtitle), String.valueOf(other.subtitle));
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), String.valueOf(title), String.valueOf(subtitle));
    }
}
