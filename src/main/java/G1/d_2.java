package G1;

import android.net.Uri;

import java.util.List;

/** The storage helpers' uri check under the short name the decompiled files use. */
public final class d_2 {
    private d_2() {
    }

    /** Whether [uri] names a granted document tree (content://authority/tree/...). */
    public static boolean b(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return "content".equals(uri.getScheme()) && segments.size() >= 2 && "tree".equals(segments.get(0));
    }
}
