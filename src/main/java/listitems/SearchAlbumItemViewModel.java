package listitems;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.IdUtils;

import app.mediadatabase.Album;

/** The model of a album's row in the search results (AlbumItemView). */
public final class SearchAlbumItemViewModel extends SearchItemViewModel<AlbumItemView> {
    public Album album = null;
    public AlbumItemView.AlbumEventListener eventListener = null;

    /**
     * The builder's bare album id, kept apart from the track rows' ids (bare track ids) that the
     * same list holds.
     */
    @Override
    public EpoxyModel<AlbumItemView> id(long id) {
        return super.id(IdUtils.hashString64Bit("album*" + id));
    }

    @Override
    protected AlbumItemView createView(ViewGroup parent) {
        return new AlbumItemView(parent.getContext());
    }

    @Override
    protected Object item() {
        return album;
    }

    @Override
    protected Object listener() {
        return eventListener;
    }

    @Override
    protected void bindItem(AlbumItemView view) {
        view.setEventListener(eventListener);
        view.setAlbum(album);
    }
}
