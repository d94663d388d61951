/*
 * Draws one artist row of a list: a cover image, the artist's display name with the search text
 * highlighted, and a track count. The setters only fill fields, and nothing is redrawn until
 * updateViews reads them. clear releases the image request and forgets the artist and query. The
 * row, its long press and its more button each hand the current artist to the same
 * ArtistEventListener. That listener is looked up at click time, so one set after construction
 * still receives events.
 */
package app.ui.listitems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.artists.ui.ThunkAction;
import app.artwork.CacheStrategies;
import app.artwork.VersionedKey;
import app.mediadatabase.Artist;
import app.thumbnail.ThumbnailRequestFactory;
import app.ui.binding.ArtworkCardBinding;
import artists.ArtistNames;
import com.dranovel.nomadmusix.R;
import highlight.TextHighlighter;
import images.ImageKind;
import ui.theme.ImageLoaderUtils;

public final class ArtistItemView extends FrameLayout implements Qb.a_2 {

    public final ArtworkCardBinding binding;
    public final Za.o_2 glide;
    public final TextHighlighter highlighter;
    public final Object thumbnailFactory;
    /**
     * The artist, listener and query are read only when a click arrives or updateViews runs, so
     * setting them redraws nothing by itself.
     */
    public Artist artist;
    public ArtistEventListener eventListener;
    public String searchQuery;


    public ArtistItemView(Context context) {
        super(context);
        ob.k_2.e(context, "context");
        // Resolves the thumbnail request factory from Koin on first use.
        final class ThumbnailFactoryProvider extends ob.l_2 implements nb.a_2 {
            public ThumbnailFactoryProvider() {
                super(0);
            }

            @Override
            public final Object d() {
                Qb.a_2 component = ArtistItemView.this;
                return (component instanceof Qb.b_2 ? ((Qb.b_2) component).a() : component.getKoin().a.d)
                        .a(null, null, ob.z_2.a(ThumbnailRequestFactory.class));
            }
        }
        this.thumbnailFactory = Za.g_2.d(Za.h_2.SYNCHRONIZED, new ThumbnailFactoryProvider());
        LayoutInflater from = LayoutInflater.from(getContext());
        ob.k_2.d(from, "from(...)");
        this.binding = ArtworkCardBinding.inflate(from, this);
        this.glide = Za.g_2.e(new ThunkAction(2, context));
        this.highlighter = Highlighters.create(context);
        this.searchQuery = "";


        // Kind 0 of the click listener reads this view's artist and listener at click time, as do
        // the long-press and more-button listeners set below.
        View.OnClickListener actionClickListener = new ActionClickListener(0, this);
        this.binding.root.setOnClickListener(actionClickListener);

        this.binding.root.setOnLongClickListener(new ArtistLongClickListener(this));


        this.binding.moreButton.setOnClickListener(new ButtonClickListener(0, this));

    }

    private final RequestManager getGlide() {
        return (RequestManager) this.glide.getValue();
    }

    private final ThumbnailRequestFactory getThumbnailRequestFactory() {
        return (ThumbnailRequestFactory) ((Za.f_2) this.thumbnailFactory).getValue();
    }

    public final void updateViews() {

        Artist artist = this.artist;
        ArtworkCardBinding artworkCardBinding = this.binding;

        // With no artist the cover image is neither loaded nor cleared, so it keeps whatever it
        // last showed until clear runs.
        if (artist != null) {
            Object thumbnailModel = this.getThumbnailRequestFactory().create(artist);

            RequestManager requestManager = this.getGlide();
            if (requestManager != null) {

                // The artist's version goes into the request wrapped in a VersionedKey, and the
                // load is aimed at the cover image view.
                com.bumptech.glide.h_2 requestBuilder = ImageLoaderUtils.loadForSizeKind((com.bumptech.glide.i_2) requestManager, ImageKind.Artist, thumbnailModel, new VersionedKey(artist.version)).g(CacheStrategies.localStrategy);

                if (requestBuilder != null) {
                    requestBuilder.I(artworkCardBinding.coverImage);
                }
            }
        }


        CharSequence displayText;
        String name;
        // With no artist the subtitle becomes the highlighted empty string, and the title shows a
        // zero track count.
        if (artist != null) {

            Context context = this.getContext();
            ob.k_2.d(context, "getContext(...)");
            name = ArtistNames.getDisplayName(artist, context);
            displayText = name;
        } else {
            name = "";
            displayText = name;
        }

        // The search query is highlighted unless the artist's name is flagged by ArtistNames.isUnnamed.
        artworkCardBinding.subtitleText.setText(artist == null || !ArtistNames.isUnnamed(artist.name) ? this.highlighter.highlight(name, this.searchQuery) : displayText);


        int i;
        if (artist != null) {
            i = artist.tracks.size();
        } else {
            i = 0;
        }
        // The count both picks the plural form and fills it in: an artist with 3 tracks passes 3
        // twice, once to choose the form and once as the number shown.
        String quantityString = this.getResources().getQuantityString(R.plurals.track_count, i, Integer.valueOf(i));
        artworkCardBinding.titleText.setText(quantityString);

    }

    /**
     * The event listener is kept; only the image, artist and query are reset.
     */
    public final void clear() {
        RequestManager glide = this.getGlide();
        if (glide != null) {
            glide.clear(this.binding.coverImage);
        }
        this.artist = null;
        this.searchQuery = "";
    }

    public final ArtistEventListener getEventListener() {
        return this.eventListener;
    }

    @Override
    public Pb.b_2 getKoin() {
        return Qb.a_2.a_3.a(this);
    }

    public final void setArtist(Artist artist) {
        this.artist = artist;
    }

    public final void setEventListener(ArtistEventListener artistEventListener) {
        this.eventListener = artistEventListener;
    }

    public final void setIsEditMode(boolean editMode) {
        View view = this.binding.moreButton;
        ob.k_2.d(view, "moreButton");
        // Edit mode hides the more button with GONE, so it takes no space; leaving edit mode makes
        // it VISIBLE again.
        view.setVisibility(!editMode ? 0 : 8);
    }

    /**
     * Selection is shown through the root's activated state, not its selected state.
     */
    public final void setIsSelected(boolean selected) {
        this.binding.root.setActivated(selected);
    }

    public final void setSearchQuery(String str) {
        ob.k_2.e(str, "value");
        this.searchQuery = str;
    }

    public interface ArtistEventListener {
        void onItemClick(Artist artist);

        void onItemLongClick(Artist artist);

        void onMoreClick(Artist artist);
    }
}
