package app.ui.listitems;

import com.airbnb.epoxy.CarouselModel_;

/** A horizontal row of album cells (the artist screen's albums): Epoxy's carousel under the names its builder calls. */
public class AlbumCarouselModel extends CarouselModel_ {
    /** id(id), under the short name the builders call. */
    public AlbumCarouselModel m(CharSequence id) {
        id(id);
        return this;
    }

    /** How many cells the row shows at once (a fraction shows part of the next). */
    public AlbumCarouselModel visibleItemCount(float count) {
        numViewsToShowOnScreen(count);
        return this;
    }
}
