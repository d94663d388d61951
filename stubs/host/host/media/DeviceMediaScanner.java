package host.media;

import android.content.ContentProviderClient;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/**
 * Stands in for the device's media scanner (Robolectric's only records the paths it is given): the
 * files given enter the media store (MediaStoreProvider), which reads its files again, and each
 * path is reported scanned with its content uri (null when it is no audio file), as the device
 * reports it. Registered in robolectric.properties for the tests.
 */
@Implements(MediaScannerConnection.class)
public class DeviceMediaScanner extends ShadowMediaScannerConnection {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            MediaStoreProvider.addScannedFile(new File(path));
        }
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(MediaStore.AUTHORITY);
        MediaStoreProvider store = client == null ? null : (MediaStoreProvider) client.getLocalContentProvider();
        if (store != null) {
            store.rescan();
        }
        for (String path : paths) {
            Uri uri = store == null ? null : store.uriOf(path);
            if (callback != null) {
                callback.onScanCompleted(path, uri);
            }
        }
        if (client != null) {
            client.close();
        }
    }
}
