package app.tageditor2;

/** Image format of a tag's artwork, from its MIME type; Unknown for any other or none. */
public enum ImageFormat {
    JPEG,
    PNG,
    Unknown
}
