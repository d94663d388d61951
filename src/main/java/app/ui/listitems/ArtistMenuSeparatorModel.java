package app.ui.listitems;

/** The line between groups of the artist menu's rows (app.ui.actions.ArtistMenuController). */
public class ArtistMenuSeparatorModel extends SeparatorModel_ {
    @Override
    public ArtistMenuSeparatorModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
