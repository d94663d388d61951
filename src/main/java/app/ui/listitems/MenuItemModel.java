/*
 * Describes one menu row through chainable setters and writes it onto a MenuItemView in bind. Text
 * wins over a title resource, a zero resource means none, and the destructive flag switches both
 * the title colour and the icon tint to the error colour. Equality compares the shown fields but
 * only whether a click listener is set, so a new listener instance alone does not make two rows
 * differ.
 */
package app.ui.listitems;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/**
 * A menu sheet's row: an icon, a title (a string resource or text) and what a tap does; a
 * destructive row (delete) is drawn in the error colour.
 */
public class MenuItemModel extends ListItemModel<MenuItemView> {
    public int titleRes;
    public CharSequence title;
    public int iconRes;
    public boolean destructive;
    public View.OnClickListener clickListener;

    /**
     * Setting a resource clears any text title, and title(CharSequence) clears the resource in
     * turn, so the last title setter called decides what bind shows.
     */
    public MenuItemModel titleRes(int titleRes) {
        o();
        this.titleRes = titleRes;
        this.title = null;
        return this;
    }

    public MenuItemModel title(int titleRes) {
        return titleRes(titleRes);
    }

    public MenuItemModel title(CharSequence title) {
        o();
        this.title = title;
        this.titleRes = 0;
        return this;
    }

    public MenuItemModel iconRes(int iconRes) {
        o();
        this.iconRes = iconRes;
        return this;
    }

    public MenuItemModel icon(int iconRes) {
        return iconRes(iconRes);
    }

    public MenuItemModel destructive() {
        return destructive(true);
    }

    public MenuItemModel destructive(boolean destructive) {
        o();
        this.destructive = destructive;
        return this;
    }

    public MenuItemModel clickListener(View.OnClickListener clickListener) {
        o();
        this.clickListener = clickListener;
        return this;
    }

    public MenuItemModel onClick(View.OnClickListener clickListener) {
        return clickListener(clickListener);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_menu;
    }

    @Override
    public void bind(MenuItemView view) {
        // With neither a title nor a resource set, the text is set to null so that a reused view
        // does not keep an old title.
        if (title != null) {
            view.titleView.setText(title);
        } else if (titleRes != 0) {
            view.titleView.setText(titleRes);
        } else {
            view.titleView.setText(null);
        }
        if (iconRes != 0) {
            view.iconView.setImageResource(iconRes);
        } else {
            view.iconView.setImageDrawable(null);
        }
        if (destructive) {
            int color = ContextCompat.getColor(view.getContext(), R.color.app_error);
            view.titleView.setTextColor(color);
            view.iconView.setImageTintList(ColorStateList.valueOf(color));
        } else {
            // Colour and tint are reset here because the view may last have shown a destructive
            // row.
            view.titleView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.app_on_background));
            view.iconView.setImageTintList(null);
        }
        view.setOnClickListener(clickListener);
    }

    @Override
    public void unbind(MenuItemView view) {
        // Only the listener is dropped; the title, icon and colours are all overwritten by the
        // next bind.
        view.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MenuItemModel) || !super.equals(o)) return false;
        MenuItemModel other = (MenuItemModel) o;
        // Two rows that differ only in which listener they hold count as equal, so swapping one
        // listener for another does not by itself make them unequal.
        return titleRes == other.titleRes && iconRes == other.iconRes && destructive == other.destructive
                && Objects.equals(title, other.title) && (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public int hashCode() {
        // This hashes whether a listener is present, not the listener itself, to stay consistent
        // with equals.
        return Objects.hash(super.hashCode(), titleRes, title, iconRes, destructive, clickListener != null);
    }
}
