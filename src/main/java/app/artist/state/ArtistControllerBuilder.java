/*
 * Fills an Epoxy controller from an ArtistState on each call to p. A loading result adds a
 * shimmer, anything but a ResultOk stops there, and a ResultOk holding null shows a not-found
 * error. For a found artist it adds the play controls, then an albums carousel and a
 * related-albums carousel, each only when its list is non-empty, then a tracks header and one row
 * per track. Every model's click handler comes from the ArtistFragment passed in, and the edit and
 * selection flags come from the state.
 */
package app.artist.state;

import app.mediadatabase.Album;
import app.mediadatabase.Artist;
import app.mediadatabase.TrackItem;

import app.result.Result;
import app.result.ResultOk;

import app.themed.view.LoadingStateUtils;

import app.ui.listitems.AlbumCarouselModel;
import app.ui.listitems.AlbumControlsModel;
import app.ui.listitems.AlbumGridItemModel;
import app.ui.listitems.AlbumGridItemView;
import app.ui.listitems.ErrorPlaceholderModel;
import app.ui.listitems.LoadingPlaceholderModel;
import app.ui.listitems.LoadingPlaceholderView;
import app.ui.listitems.TrackRowModel;
import app.ui.listitems.TrackRowView;
import app.ui.listitems.TracksHeaderModel;

import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.artist.ArtistFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Passed by DeferredProvider kind 0 to ControllerHelpers.buildViewModelController along with the
 * fragment's view model.
 */
public final class ArtistControllerBuilder implements nb.p_2 {
    public ArtistControllerBuilder(ArtistFragment artistFragment) { this.artistFragment = artistFragment; }

    @Override
    public final Object p(Object p1, Object p2) {
        com.airbnb.epoxy.ModelCollector q = (com.airbnb.epoxy.EpoxyController)p1;
        ArtistState artistState = (ArtistState)p2;
        ArtistFragment.Companion companion = ArtistFragment.Companion;
        ob.k_2.e(q, "$this$simpleController");
        ob.k_2.e(artistState, "state");
        ArtistFragment artistFragment = this.artistFragment;
        Result<Artist, Throwable> result = artistState.artistResult;
        // The shimmer is added before the Ok check, so a loading state that is not a ResultOk
        // shows only this model.
        if (LoadingStateUtils.isLoading(result)) {
            com.airbnb.epoxy.EpoxyModel<LoadingPlaceholderView> placeholder = new LoadingPlaceholderModel();
            placeholder.id("tracksShimmer");
            q.add(placeholder);
        }
        Result resultAnonymousInner = result;
        // Any other non-Ok result returns with nothing added.
        if (!(resultAnonymousInner instanceof ResultOk)) {
            return Za.s_2.a;
        }
        Artist artist = (Artist)((ResultOk)resultAnonymousInner).value;
        // A ResultOk whose value is null means no artist was found, so only the error placeholder
        // is shown.
        if (artist == null) {
            ErrorPlaceholderModel error = new ErrorPlaceholderModel();
            error.m("errorPlaceholder");
            error.o();
            error.assignedAttributes.set(0);
            error.message.a(R.string.artist_not_found);
            q.add(error);
            return Za.s_2.a;
        }
        // Controls come first for any found artist; play-all goes through ActionListener kind 0
        // and shuffle through MultiClickListener kind 0, both targeting this fragment.
        AlbumControlsModel controls = new AlbumControlsModel();
        controls.initId();
        controls.editMode(artistState.isEditMode);
        ActionListener listener1 = new ActionListener(artistFragment, 0);
        controls.onPlayAllClick(listener1);
        MultiClickListener listener2 = new MultiClickListener(0, artistFragment);
        controls.onShuffleClick(listener2);
        q.add(controls);
        List albums = artistState.albums;
        // An empty album list adds neither header nor carousel.
        if (!((Collection)albums).isEmpty()) {
            TracksHeaderModel albumsHeader = new TracksHeaderModel();
            albumsHeader.m("albums");
            albumsHeader.title(R.string.artist_albums_header);
            q.add(albumsHeader);
            Iterable iterable = (Iterable)albums;
            ArrayList list0 = new ArrayList(ab.q_2.j(iterable));
            Iterator iterator0 = iterable.iterator();
            while (iterator0.hasNext()) {
                Album album = (Album)iterator0.next();
                AlbumGridItemModel gridItem = new AlbumGridItemModel();
                // Album 7 gets model id album_7 here and r_album_7 in the related list, so an
                // album in both lists keeps distinct ids; the shared element keys differ too,
                // album_7 and related_album_7.
                gridItem.m("album_" + album.id);
                gridItem.o();
                gridItem.album = album;
                gridItem.o();
                gridItem.isEditMode = artistState.isEditMode;
                gridItem.o();
                // Selection mode follows the edit flag, so the two are always equal.
                gridItem.isSelectionMode = artistState.isEditMode;
                gridItem.o();
                gridItem.sharedElementKey = "album_" + album.id;
                AlbumGridItemView.Listener listener0 = artistFragment.albumClickListener;
                gridItem.o();
                gridItem.clickListener = listener0;
                list0.add(gridItem);
            }
            AlbumCarouselModel carousel = new AlbumCarouselModel();
            carousel.m("albumsCarousel");
            // Both carousels use the same padding value from the fragment and a visible item count
            // of 2.1.
            carousel.padding((com.airbnb.epoxy.h_2.b_2)artistFragment.carouselPadding.getValue());
            carousel.visibleItemCount(2.1f);
            carousel.models(list0);

            q.add(carousel);
        }
        List relatedAlbums = artistState.relatedAlbums;
        if (!((Collection)relatedAlbums).isEmpty()) {
            TracksHeaderModel relatedHeader = new TracksHeaderModel();
            relatedHeader.m("relatedAlbums");
            relatedHeader.title(R.string.artist_related_albums);
            q.add(relatedHeader);
            Iterable iterable2 = (Iterable)relatedAlbums;
            ArrayList list1 = new ArrayList(ab.q_2.j(iterable2));
            Iterator iterator1 = iterable2.iterator();
            while (iterator1.hasNext()) {
                Album album = (Album)iterator1.next();
                AlbumGridItemModel gridItem = new AlbumGridItemModel();
                gridItem.m("r_album_" + album.id);
                gridItem.o();
                gridItem.album = album;
                gridItem.o();
                gridItem.isEditMode = artistState.isEditMode;
                gridItem.o();
                gridItem.isSelectionMode = artistState.isEditMode;
                gridItem.o();
                gridItem.sharedElementKey = "related_album_" + album.id;
                AlbumGridItemView.Listener listener0 = artistFragment.relatedAlbumClickListener;
                gridItem.o();
                gridItem.clickListener = listener0;
                list1.add(gridItem);
            }
            AlbumCarouselModel carousel = new AlbumCarouselModel();
            carousel.m("relatedAlbumsCarousel");
            carousel.padding((com.airbnb.epoxy.h_2.b_2)artistFragment.carouselPadding.getValue());
            carousel.visibleItemCount(2.1f);
            carousel.models(list1);

            q.add(carousel);
        }
        // The tracks header is added for any found artist, even one with no tracks.
        TracksHeaderModel tracksHeader = new TracksHeaderModel();
        tracksHeader.m("tracks");
        tracksHeader.title(R.string.tracks_header);
        q.add(tracksHeader);
        // Rows follow the artist's own track order, not the state's lists.
        Iterator iterator2 = artist.tracks.iterator();
        while (iterator2.hasNext()) {
            TrackItem trackItem = (TrackItem)iterator2.next();
            TrackRowModel trackRow = new TrackRowModel();
            trackRow.trackId(trackItem.id);
            trackRow.o();
            trackRow.track = trackItem;
            trackRow.o();
            trackRow.isEditMode = artistState.isEditMode;
            // A row is selected when its track id is in the state's selectedItemIds.
            boolean selected = artistState.selectedItemIds.contains(trackItem.id);
            trackRow.o();
            trackRow.isSelected = selected;
            TrackRowView.Listener listener0 = artistFragment.trackClickListener;
            trackRow.o();
            trackRow.clickListener = listener0;
            q.add(trackRow);
        }
        // Returns the same Za.s_2.a value on every path.
        return Za.s_2.a;
    }

    public final ArtistFragment artistFragment;
}
