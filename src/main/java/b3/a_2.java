package b3;

import android.content.Context;
import android.os.Environment;

/** The storage helpers' path functions under the short name the decompiled files use. */
public final class a_2 {
    private a_2() {
    }

    /** The absolute path of [basePath] on the volume [storageId] ("primary", "data" or a name under /storage/). */
    public static String a(Context context, String storageId, String basePath) {
        String root;
        if (storageId.equals("primary")) {
            root = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else if (storageId.equals("data")) {
            root = e_2.c(context).getPath();
        } else {
            root = "/storage/" + storageId;
        }
        String base = a3.a_2.a(basePath);
        return base.isEmpty() ? root : root + "/" + base;
    }

    /** [path] without the characters a file name can't hold and without doubled separators. */
    public static String h(String path) {
        String cleaned = path.replaceAll("[:*?\"<>|\\\\]", "_");
        while (cleaned.contains("//")) {
            cleaned = cleaned.replace("//", "/");
        }
        return cleaned;
    }
}
