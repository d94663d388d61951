package app.ui.listitems;

import android.view.View;

/**
 * A row of the artist menu (app.ui.actions.ArtistMenuController): a menu sheet's row whose setters
 * keep this type, so the controller's calls chain.
 */
public class ArtistMenuItemModel_ extends MenuItemModel_ {
    @Override
    public ArtistMenuItemModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ArtistMenuItemModel_ titleRes(int titleRes) {
        super.titleRes(titleRes);
        return this;
    }

    @Override
    public ArtistMenuItemModel_ iconRes(int iconRes) {
        super.iconRes(iconRes);
        return this;
    }

    @Override
    public ArtistMenuItemModel_ onClick(View.OnClickListener clickListener) {
        super.onClick(clickListener);
        return this;
    }

    /** The last row's call: menu rows here draw no divider below them, so there is none to hide. */
    public ArtistMenuItemModel_ hideDivider() {
        return this;
    }
}
