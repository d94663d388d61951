/*
 * Finds artwork for an audio file by trying three sources in turn and leaving the first that
 * yields data in imageStream. The sources are the picture embedded in the file's tags, then an
 * image file in the same folder, then the content URI. Each later step runs only while imageStream
 * is still null, and any exception falls through to the next step. If every source fails,
 * imageStream stays null; metadataRetriever holds the retriever once it has been constructed, even
 * when no picture was found.
 */
package app.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class AlbumArtSource {
  public final String filePath;

  public final Uri uri;

  public InputStream imageStream = null;

  public MediaMetadataRetriever metadataRetriever = null;

  /**
   * Checked in this order in the audio file's parent folder and the first name that exists wins,
   * so every JPEG name is preferred over every PNG name.
   */
  public static final String[] coverFileNames = {
    "cover.jpg", "album.jpg", "folder.jpg", "cover.png", "album.png", "folder.png"
  };

  public AlbumArtSource(Context context, Uri uri, String filePath) {
    this.filePath = filePath;
    this.uri = uri;
    try {
      this.metadataRetriever = new MediaMetadataRetriever();
      this.metadataRetriever.setDataSource(filePath);
      byte[] art = metadataRetriever.getEmbeddedPicture();
      if (art != null) {
        imageStream = new ByteArrayInputStream(art);
      }
    } catch (Throwable e) {
      // ignored, try the next source
    }
    // A null filePath makes new File throw here, and the catch absorbs it, so the URI remains the
    // last chance.
    if (imageStream == null) {
      try {
        File parentFolder = new File(this.filePath).getParentFile();
        for (String coverFileName : coverFileNames) {
          File coverFile = new File(parentFolder, coverFileName);
          if (coverFile.exists()) {
            imageStream = new FileInputStream(coverFile);
            break;
          }
        }
      } catch (Throwable e) {
        // ignored, try the next source
      }
    }
    // Needs both a URI and a context; without either, imageStream stays null.
    if (imageStream == null) {
      if ((this.uri != null) && (context != null)) {
        try {
          imageStream = context.getContentResolver().openInputStream(this.uri);
        } catch (Throwable e) {
          // ignored, no artwork available
        }
      }
    }
  }
}
