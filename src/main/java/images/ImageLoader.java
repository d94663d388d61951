package images;

import android.widget.ImageView;

import app.mediadatabase.Track;
import app.thumbnail.ThumbnailRequestFactory;

import com.bumptech.glide.RequestManager;
import com.dranovel.nomadmusix.R;

/** Loads list rows' covers: Glide's request manager of a screen and the art model factory. */
public final class ImageLoader {
    public final RequestManager requestManager;
    public final ThumbnailRequestFactory thumbnailFactory;

    public ImageLoader(RequestManager requestManager, ThumbnailRequestFactory thumbnailFactory) {
        this.requestManager = requestManager;
        this.thumbnailFactory = thumbnailFactory;
    }

    /** Loads track's art into imageView (the default art while loading or when it has none). */
    public void loadTrackCover(Track track, ImageView imageView) {
        requestManager.load(thumbnailFactory.create(track))
                .placeholder(R.drawable.default_artwork)
                .error(R.drawable.default_artwork)
                .into(imageView);
    }
}
