/*
 * Deletes rows at a content URI with no query extras, returning how many were removed.
 */
package app.canvas;

import android.content.ContentResolver;
import android.net.Uri;

public final class ResolverHelper {

    public static int deleteUri(ContentResolver contentResolver, Uri uri) {
        return contentResolver.delete(uri, null);
    }
}
