package b3;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** The storage helpers' file functions (which volume a file is on, the app's data folder, access) under the short name the decompiled files use. */
public final class e_2 {
    private e_2() {
    }

    /** The app's data directory (the parent of its files folder). */
    public static File c(Context context) {
        File files = context.getFilesDir();
        File parent = files.getParentFile();
        return parent != null ? parent : files;
    }

    /**
     * The storage id of the volume [file] is on: "primary" for the shared external storage,
     * "data" for the app's data directory, the volume's name under /storage/ for another volume,
     * "" when none matches.
     */
    public static String d(Context context, File file) {
        String path = file.getAbsolutePath();
        String external = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.equals(external) || path.startsWith(external + "/")) {
            return "primary";
        }
        String data = c(context).getPath();
        if (path.equals(data) || path.startsWith(data + "/")) {
            return "data";
        }
        if (path.startsWith("/storage/")) {
            String rest = path.substring("/storage/".length());
            int slash = rest.indexOf('/');
            return slash >= 0 ? rest.substring(0, slash) : rest;
        }
        return "";
    }

    /** Whether [file] can be read, and written when [requiresWriteAccess]. */
    public static boolean g(File file, Context context, boolean requiresWriteAccess) {
        return file.canRead() && (!requiresWriteAccess || file.canWrite());
    }
}
