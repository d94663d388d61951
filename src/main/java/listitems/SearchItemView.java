package listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ArtworkCardBinding;
import app.ui.listitems.Highlighters;
import highlight.TextHighlighter;

/**
 * A search result's row, as ArtistItemView draws an artist's: the item's name with the query
 * highlighted, a line under it, a more button that edit mode hides, and the selection as the
 * row's activated state. Setters only store values; updateViews draws them.
 */
public abstract class SearchItemView extends FrameLayout {
    public final ArtworkCardBinding binding;
    public final TextHighlighter highlighter;
    public String searchQuery = "";

    protected SearchItemView(Context context, int iconRes) {
        super(context);
        this.binding = ArtworkCardBinding.inflate(LayoutInflater.from(context), this);
        this.highlighter = Highlighters.create(context);
        this.binding.coverImage.setImageResource(iconRes);
        // The listeners read the bound item at tap time, so they are attached once.
        this.binding.root.setOnClickListener(v -> onItemClick());
        this.binding.root.setOnLongClickListener(v -> {
            onItemLongClick();
            return true;
        });
        this.binding.moreButton.setOnClickListener(v -> onMoreClick());
    }

    /** Draws the bound item: its name (query highlighted) and the line under it. */
    public abstract void updateViews();

    /** Forgets the bound item; the listener stays. */
    public abstract void clear();

    protected abstract void onItemClick();

    protected abstract void onItemLongClick();

    protected abstract void onMoreClick();

    /** Shows name with the search query highlighted, and subtitle under it. */
    protected final void show(String name, CharSequence subtitle) {
        binding.titleText.setText(highlighter.highlight(name, searchQuery));
        binding.subtitleText.setText(subtitle);
    }

    public final void setSearchQuery(String value) {
        this.searchQuery = value;
    }

    public final void setIsEditMode(boolean editMode) {
        binding.moreButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    public final void setIsSelected(boolean selected) {
        binding.root.setActivated(selected);
    }

    /** "n tracks", the count of a group's tracks. */
    protected final String trackCount(int count) {
        return getResources().getQuantityString(com.dranovel.nomadmusix.R.plurals.track_count, count, count);
    }
}
