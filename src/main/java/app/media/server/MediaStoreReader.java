/*
 * Opens audio tracks from the media store by id for the cast server. The content resolver and the
 * audio base URI are created on first use. openMedia appends the id to that URI, asks the resolver
 * for a type and a stream, then queries the "_size" column for the length. The returned MediaFile
 * owns the open stream, so the caller must close it or pass it on.
 */
package app.media.server;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;


import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService;

import java.io.FileNotFoundException;
import java.io.InputStream;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreReader {
    /**
     * Base URI that the server appends album ids to when it serves album-art requests.
     */
    public static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    public final Lazy resolver$delegate;

    public final Lazy audioUri$delegate;

    public MediaStoreReader(ChromecastService service) {
        this.resolver$delegate = LazyKt.lazy(service::getContentResolver);
        this.audioUri$delegate = LazyKt.lazy(new AudioUriSupplier());
    }

    /**
     * Returns null when the resolver reports no type or no stream for the id. A
     * FileNotFoundException from openInputStream propagates to the caller.
     */
    public final MediaFile openMedia(long id) throws FileNotFoundException {

        Uri audioUri = (Uri) this.audioUri$delegate.getValue();
        Uri uri = ContentUris.withAppendedId(audioUri, id);
        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
        String mimeType = this.getResolver().getType(uri);
        if (mimeType == null) {
            return null;
        }
        InputStream inputStream = this.getResolver().openInputStream(uri);
        if (inputStream == null) {
            return null;
        }
        Long fileSize = null;
        // The size is optional: any failure while querying leaves it unknown
        try {
            String[] projection = new String[]{"_size"};
            Cursor cursor = this.getResolver().query((Uri) audioUri$delegate.getValue(), projection, "_id = ?", new String[]{String.valueOf(id)}, null);
            if (cursor != null) {
                Long size;
                try {
                    int sizeIndex = cursor.getColumnIndexOrThrow(projection[0]);
                    // If no row matches, the size stays null, and the server then sends a chunked
                    // response.
                    size = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(sizeIndex)) : null;
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                CloseableKt.closeFinally(cursor, null);
                fileSize = size;
            }
        } catch (Throwable ignored) {
        }

        return new MediaFile(mimeType, inputStream, fileSize);
    }

    public final ContentResolver getResolver() {
        return (ContentResolver) this.resolver$delegate.getValue();
    }

}
