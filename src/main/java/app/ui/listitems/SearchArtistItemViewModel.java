/*
 * Describes one artist row of the search results as an Epoxy model: it holds the artist, listener,
 * query and two flags, and copies them into an ArtistItemView. A full bind copies every attribute,
 * while a bind against a previous model of the same type copies only what changed. a() calls
 * updateViews so the row is drawn from the copied values. Unbinding calls clear on the view.
 */
package app.ui.listitems;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

import app.mediadatabase.Artist;

public final class SearchArtistItemViewModel extends GeneratedListModel<ArtistItemView> {

    /**
     * Bit 2 marks the search query as given; c() refuses to add the model without it.
     */
    public final BitSet assignedAttributes = new BitSet(5);
    public Artist artist = null;
    public ArtistItemView.ArtistEventListener eventListener = null;
    public boolean isEditMode = false;
    public boolean isSelected = false;
    public String searchQuery;


    @Override
    public final void a(int i, Object obj) {
        ArtistItemView artistItemView = (ArtistItemView) obj;
        s(i, "The model was changed during the bind call.");
        // The change check runs before updateViews, and updateViews is the only place here that
        // turns the copied fields into text and images.
        artistItemView.updateViews();
    }

    @Override
    public final void b(int i, Object obj) {
        ArtistItemView artistItemView = (ArtistItemView) obj;
        s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        super.c(controller);
        d(controller);
        // Added to a controller without a search query, the model throws IllegalStateException,
        // after the base class has already handled the controller.
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setSearchQuery");
        }
    }


    @Override
    public final void e(Object obj) {
        ArtistItemView artistItemViewView = (ArtistItemView) obj;
        // The artist, query and listener setters only store values, and the selected and edit-mode
        // setters change view state directly; the text and image come from updateViews.
        artistItemViewView.setEventListener(this.eventListener);
        artistItemViewView.setIsSelected(this.isSelected);
        artistItemViewView.setArtist(this.artist);
        artistItemViewView.setSearchQuery(this.searchQuery);
        artistItemViewView.setIsEditMode(this.isEditMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchArtistItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchArtistItemViewModel searchArtistItemViewModel = (SearchArtistItemViewModel) obj;
        searchArtistItemViewModel.getClass();
        // Listeners are compared by presence only, matching f(), which pushes a listener only when
        // exactly one side has one.
        if ((this.eventListener == null) != (searchArtistItemViewModel.eventListener == null)) {
            return false;
        }

        // Artist and query use null-aware equality: both null counts as equal, and exactly one
        // null counts as different.
        Artist artist = this.artist;
        if (artist != null) {
            if (!artist.equals(searchArtistItemViewModel.artist)) {
                return false;
            }
        } else if (searchArtistItemViewModel.artist != null) {
            return false;
        }


        String str = this.searchQuery;
        if (str != null) {

            if (!str.equals(searchArtistItemViewModel.searchQuery)) {
                return false;
            }

        } else if (searchArtistItemViewModel.searchQuery != null) {
            return false;
        }


        if (this.isEditMode != searchArtistItemViewModel.isEditMode) {
            return false;
        }
        return this.isSelected == searchArtistItemViewModel.isSelected;
    }

    @Override
    public final void f(Object obj, EpoxyModel previousModel) {
        ArtistItemView artistItemViewView = (ArtistItemView) obj;
        // A previous model of another type says nothing about the view's state, so every attribute
        // is copied.
        if (!(previousModel instanceof SearchArtistItemViewModel)) {
            artistItemViewView.setEventListener(this.eventListener);
            artistItemViewView.setIsSelected(this.isSelected);
            artistItemViewView.setArtist(this.artist);
            artistItemViewView.setSearchQuery(this.searchQuery);
            artistItemViewView.setIsEditMode(this.isEditMode);
            return;
        }
        SearchArtistItemViewModel searchArtistItemViewModel = (SearchArtistItemViewModel) previousModel;
        ArtistItemView.ArtistEventListener artistEventListener = this.eventListener;
        // Example: if the previous model had no listener and this one has one, it is set. If both
        // had one, even a different one, the view keeps the old listener.
        if ((artistEventListener == null) != (searchArtistItemViewModel.eventListener == null)) {
            artistItemViewView.setEventListener(artistEventListener);
        }
        // Example: same artist and query but selection turned on, so only setIsSelected(true) runs
        // and the root becomes activated.
        boolean selected = this.isSelected;
        if (selected != searchArtistItemViewModel.isSelected) {
            artistItemViewView.setIsSelected(selected);
        }

        Artist artist = this.artist;
        if (artist != null) {

            if (!artist.equals(searchArtistItemViewModel.artist)) {
                artistItemViewView.setArtist(this.artist);
            }

        } else if (searchArtistItemViewModel.artist != null) {
            artistItemViewView.setArtist(this.artist);
        }

        String str = this.searchQuery;
        if (str != null) {

            if (!str.equals(searchArtistItemViewModel.searchQuery)) {
                artistItemViewView.setSearchQuery(this.searchQuery);
            }

        } else if (searchArtistItemViewModel.searchQuery != null) {
            artistItemViewView.setSearchQuery(this.searchQuery);
        }

        boolean editMode = this.isEditMode;
        if (editMode != searchArtistItemViewModel.isEditMode) {
            artistItemViewView.setIsEditMode(editMode);
        }
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        var artistItemView = new ArtistItemView(viewGroup.getContext());
        artistItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return artistItemView;
    }

    @Override
    public final int hashCode() {
        // Attributes are folded in the same order equals checks them, each step multiplying by 31;
        // a null artist or query and a missing listener add 0.
        int result = super.hashCode() * 28629151;
        int i = 0;
        int hashCode = ((result + (this.eventListener != null ? 1 : 0)) * 31) + (this.artist != null ? this.artist.hashCode() : 0);
        String str = this.searchQuery;
        if (str != null) {
            i = str.hashCode();
        }
        return ((((((hashCode * 31) + i) * 31) + (this.isEditMode ? 1 : 0)) * 31) + (this.isSelected ? 1 : 0));
    }

    @Override
    public final int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final EpoxyModel l(long j) {
        super.l(j);
        return this;
    }

    /**
     * Unbinding hands cleanup to ArtistItemView.clear.
     */
    @Override
    public final void r(Object obj) {
        ((ArtistItemView) obj).clear();
    }

    @Override
    public final String toString() {
        return "SearchArtistItemViewModel_{eventListener_EventListener=" + this.eventListener + ", artist_LocalArtist=" + this.artist + ", searchQuery_String=" + this.searchQuery + ", isEditMode_Boolean=" + this.isEditMode + ", isSelected_Boolean=" + this.isSelected + "}" + super.toString();
    }
}
