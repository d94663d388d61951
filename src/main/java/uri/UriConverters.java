package uri;

import android.net.Uri;

/**
 * Room type converter between a Uri and its TEXT column (the Uri's string form); null stays null.
 * converter.UriConverter is this converter under the name the playlist DAO uses.
 */
public class UriConverters {

    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }

    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
