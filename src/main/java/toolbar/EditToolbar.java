package toolbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.dranovel.nomadmusix.R;

/**
 * The toolbar a screen shows in edit mode: the selection count as its title, the actions of its
 * menu resource, and a close button.
 */
public class EditToolbar {
    private final Context context;
    private final int menuRes;
    private final Toolbar.OnMenuItemClickListener menuItemClickListener;
    private final View.OnClickListener closeClickListener;
    private Toolbar toolbar;

    public EditToolbar(Context context, int menuRes, Toolbar.OnMenuItemClickListener menuItemClickListener,
            View.OnClickListener closeClickListener) {
        this.context = context;
        this.menuRes = menuRes;
        this.menuItemClickListener = menuItemClickListener;
        this.closeClickListener = closeClickListener;
    }

    /** Builds the toolbar, laid out for container (which the holder puts it in). */
    public Toolbar createToolbar(ViewGroup container) {
        Toolbar toolbar = (Toolbar) LayoutInflater.from(context).inflate(R.layout.edit_toolbar, container, false);
        toolbar.inflateMenu(menuRes);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        toolbar.setNavigationOnClickListener(closeClickListener);
        this.toolbar = toolbar;
        return toolbar;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setTitle(CharSequence title) {
        if (toolbar != null) toolbar.setTitle(title);
    }

    /** findMenuItem, under the name the edit-mode delegates call. */
    public MenuItem findItem(int id) {
        return findMenuItem(id);
    }

    /** The menu item of id, or null (no toolbar yet, or no such item). */
    public MenuItem findMenuItem(int id) {
        return toolbar != null ? toolbar.getMenu().findItem(id) : null;
    }
}
