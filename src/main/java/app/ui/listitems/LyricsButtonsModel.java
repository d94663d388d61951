/*
 * Binds the lyrics buttons row: bind pads the view vertically by the insets and attaches the
 * search and edit listeners, which unbind clears. equals and hashCode compare only the two insets,
 * so new listener objects alone do not make the list rebind the row.
 */
package app.ui.listitems;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/**
 * The buttons row under the player's lyrics (LyricsEpoxyControllerBuilder): web search
 * (previousListener) and edit (dialogListener), padded by the panel's insets.
 */
public class LyricsButtonsModel extends ListItemModel<LyricsButtonsView> {
    public int topInset;
    public int bottomInset;
    public LyricsButtonsPreviousHandler previousListener;
    public DialogClickListener dialogListener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_lyrics_buttons;
    }

    @Override
    public void bind(LyricsButtonsView view) {
        // Left and right padding are read back from the view so only top and bottom change. For
        // example, topInset 24 and bottomInset 48 give those paddings in pixels.
        view.setPadding(view.getPaddingLeft(), topInset, view.getPaddingRight(), bottomInset);
        view.searchButton.setOnClickListener(previousListener);
        view.editButton.setOnClickListener(dialogListener);
    }

    @Override
    public void unbind(LyricsButtonsView view) {
        view.searchButton.setOnClickListener(null);
        view.editButton.setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LyricsButtonsModel) || !super.equals(o)) return false;
        LyricsButtonsModel other = (LyricsButtonsModel) o;
        return topInset == other.topInset && bottomInset == other.bottomInset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), topInset, bottomInset);
    }
}
