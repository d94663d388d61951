/*
 * Reads the picture embedded in a media file named by a content uri and hands it to Glide as an
 * InputStream. loadData opens the uri's file descriptor, points a MediaMetadataRetriever at it and
 * wraps the picture bytes in a ByteArrayInputStream, keeping all three in one Sv session. The
 * session stays in a field until cleanup, which closes and releases each part and drops the
 * session.
 */
package app.artwork;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.ads.Sv;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Gets the embedded artwork image stream of a media file when glide needs it.
 */
public final class EmbeddedArtworkFetcher implements DataFetcher<InputStream> {

  public final Context context;
  /**
   * Its uri is the only part of the model that loadData reads.
   */
  public final RawContentArtworkImage model;
  // Holds the picture stream (a), the file descriptor (b) and the retriever (c)
  public Sv retrieverSession;

  public EmbeddedArtworkFetcher(Context appContext, RawContentArtworkImage model) {
    ob.k_2.e(model, "model");
    this.context = appContext;
    this.model = model;
  }

  @Override
  public final void cleanup() {
    Sv retrieverSession = this.retrieverSession;
    if (retrieverSession != null) {
      // Each part is closed in its own try block, so a failure on the stream still lets the
      // retriever and descriptor be freed; errors are discarded.
      try {
        InputStream fileStream = (ByteArrayInputStream) retrieverSession.a;
        if (fileStream != null) {
          fileStream.close();
        }
      } catch (Throwable ignore) {
      }

      // The retriever is released before the descriptor it was given in loadData is closed.
      try {
        MediaMetadataRetriever retriever = (MediaMetadataRetriever) retrieverSession.c;
        if (retriever != null) {
          retriever.release();
        }
      } catch (Throwable ignore2) {
      }

      try {
        ParcelFileDescriptor retrieverFd = (ParcelFileDescriptor) retrieverSession.b;
        if (retrieverFd != null) {
          retrieverFd.close();
        }
      } catch (Throwable ignore3) {
      }

      // Clearing the fields and the session reference leaves a second cleanup call nothing to
      // close.
      retrieverSession.a = null;
      retrieverSession.c = null;
      retrieverSession.b = null;
    }

    this.retrieverSession = null;
  }

  @Override
  public final void cancel() {

  }

  @Override
  public final DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
    ob.k_2.e(priority, "priority");
    Uri contentUri = this.model.uri;
    Context resolverContext = this.context;
    ob.k_2.e(contentUri, "contentUri");
    Sv retrieverSession = new Sv();

    // Any Throwable ends the try silently, leaving in the session whatever parts were already
    // opened.
    try {
      // openFileDescriptor may return null; then no retriever is made and the stream stays null.
      if ((retrieverSession.b =
          resolverContext.getContentResolver().openFileDescriptor(contentUri, "r")) != null) {
        retrieverSession.c = new MediaMetadataRetriever();
        MediaMetadataRetriever mediaMetadataRetriever =
            (MediaMetadataRetriever) retrieverSession.c;
        ob.k_2.b(retrieverSession.b);
        mediaMetadataRetriever.setDataSource(
            ((ParcelFileDescriptor) retrieverSession.b).getFileDescriptor()
        );

        MediaMetadataRetriever retriever = (MediaMetadataRetriever) retrieverSession.c;
        InputStream pictureStream =
            null;
        if (retriever != null) {
          byte[] embeddedPicture = retriever.getEmbeddedPicture();
          if (embeddedPicture != null) {
            pictureStream = new ByteArrayInputStream(embeddedPicture);
          }
        }

        retrieverSession.a = pictureStream;
        }
    } catch (Throwable ignore) {
    }

    // The session is stored even after a failure so cleanup can free what did open; the callback
    // gets a null stream unless getEmbeddedPicture returned bytes.
    this.retrieverSession = retrieverSession;
    callback.onDataReady((ByteArrayInputStream) retrieverSession.a);
  }

  @Override
  public final Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
