package app.media;

/** An item of the library a row shows (a folder, a track), as the rows' shared tap handlers take it. */
public interface MediaItem {
}
