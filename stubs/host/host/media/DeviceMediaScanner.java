package host.media;

import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's media scanner, which Robolectric's MediaScannerConnection only
 * records: a file the app asks to scan (MediaScannerConnection.scanFile) is read again into the
 * media store (MediaStoreProvider re-reads its folder), then the app's callback is told each path
 * was scanned, with its media store uri, on the main thread. Registered in robolectric.properties for the tests.
 */
@Implements(MediaScannerConnection.class)
public class DeviceMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(MediaStore.AUTHORITY);
            if (client == null) {
                return;
            }
            ((MediaStoreProvider) client.getLocalContentProvider()).rescan();
            client.close();
            if (callback != null && paths != null) {
                for (String path : paths) {
                    callback.onScanCompleted(path, contentUri(context, path));
                }
            }
        });
    }

    /** The media store's uri of the file at path, null when it holds none. */
    private static Uri contentUri(Context context, String path) {
        Uri media = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(media, new String[] {MediaStore.Audio.Media._ID},
                MediaStore.Audio.Media.DATA + " = ?", new String[] {path}, null)) {
            return cursor != null && cursor.moveToFirst() ? ContentUris.withAppendedId(media, cursor.getLong(0)) : null;
        }
    }
}
