/*
 * Model wrapping the content uri that EmbeddedArtworkFetcher opens; equality and hash depend on
 * the uri alone, so two instances for one uri count as the same model.
 */
package app.artwork;

import android.net.Uri;

/**
 * POJO holding a uri.
 */
public final class RawContentArtworkImage {
  public final Uri uri;

  public RawContentArtworkImage(Uri uri) {
    ob.k_2.e(uri, "uri");
    this.uri = uri;
  }

  @Override
  public final String toString() {
    return "RawContentArtworkImage(uri=" + uri + ')';
  }

  @Override
  public final int hashCode() {
    return uri.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RawContentArtworkImage)) return false;

    RawContentArtworkImage otherImage = (RawContentArtworkImage) other;
    return !ob.k_2.a(uri, otherImage.uri) ? false : true;
  }
}
