/*
 * Rewrites absolute paths so that a storage root is replaced by a short prefix chosen by the
 * root's position. The list of roots comes from ExternalStorageRoots through LazyKt.e and is read
 * with getValue on every call.
 */
package app.util2;

import Za.LazyKt;
import Za.o_2;

import app.collections.p_2;

import android.app.Application;

import java.io.File;
import java.util.List;

import app.collections2.Intrinsics;

import Y0.StringUtils;

public final class StoragePathResolver {
    public final Application application;
    public final o_2 storageRoots;

    public StoragePathResolver(Application appContext) {
        Intrinsics.e(appContext, "appContext");
        this.application = appContext;
        this.storageRoots = LazyKt.e(new ExternalStorageRoots(this));
    }

    public final String toPortablePath(String filePath) {
        Intrinsics.e(filePath, "filePath");
        String path = filePath;
        int index = 0;
        // The loop keeps going after a match, and path has already been rewritten by then. Later
        // roots are therefore tested against the new path, not the original.
        for (Object obj : (List) this.storageRoots.getValue()) {
            int nextIndex = index + 1;
            if (index < 0) {
                p_2.i();
                throw null;
            }
            String root = (String) obj;
            // The first storage root becomes "//1", any other one "//2"
            if (wb.o_2.h(path, root, false)) {
                String prefix = index == 0 ? "//1" : "//2";
                String separator = File.separator;
                String remainder = path.substring(root.length());
                Intrinsics.d(remainder, "substring(...)");
                // Example: with root "/storage/emulated/0/" first and path
                // "/storage/emulated/0/Music/a.mp3", the remainder is "Music/a.mp3". StringUtils.a
                // receives "//1", File.separator and that remainder.
                path = StringUtils.a(prefix, separator, remainder);
            }
            index = nextIndex;
        }
        // A path that no root accepts comes back unchanged.
        return path;
    }
}
