/*
 * Builds the storage roots used by StoragePathResolver. It asks the owner's Application for its
 * external files directories and turns each absolute path into a root prefix. Roots are added in
 * the order dirList yields them, so position 0 stays first.
 */
package app.util2;

import app.collections.n_2;
import app.collections.q_2;
import app.collections.w_2;

import wb.r_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ExternalStorageRoots implements kotlin.jvm.functions.Function0 {

    public final StoragePathResolver owner;

    public ExternalStorageRoots(StoragePathResolver storagePathResolver) {
        this.owner = storagePathResolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object roots;
        File[] externalFilesDirs = this.owner.application.getExternalFilesDirs(null);
        // A null array yields w_2.a instead of a list, so the caller still gets a value.
        if (externalFilesDirs != null) {
            ArrayList dirList = n_2.m(externalFilesDirs);
            ArrayList rootList = new ArrayList(q_2.j(dirList));
            roots = rootList;
            Iterator it = dirList.iterator();
            while (it.hasNext()) {
                String absolutePath = ((File) it.next()).getAbsolutePath();
                Intrinsics.d(absolutePath, "getAbsolutePath(...)");
                // Keep the storage root, up to the slash in front of "Android/"
                int androidIndex = r_2.s(2, absolutePath, "/Android/");
                // A negative index keeps the whole path as the root. If the index is 19, as for
                // the slash before "Android/" in "/storage/emulated/0/Android/data/x/files", the
                // root becomes "/storage/emulated/0/" with its trailing slash.
                if (androidIndex >= 0) {
                    absolutePath = absolutePath.substring(0, androidIndex + 1);
                    Intrinsics.d(absolutePath, "substring(...)");
                }
                rootList.add(absolutePath);
            }
        } else {
            roots = w_2.a;
        }
        return roots;
    }
}
