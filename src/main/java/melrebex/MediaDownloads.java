/*
 * Returns the MediaStore Downloads collection URI on the primary external volume.
 */
package melrebex;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaDownloads {

    public static final Uri downloadsContentUri() {
        return MediaStore.Downloads.getContentUri("external_primary");
    }
}
