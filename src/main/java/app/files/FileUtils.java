package app.files;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * A Kotlin file helper under the name two decompiled files call it by: both names delete the file
 * (Kotlin's deleteRecursively; the callers pass single cover images, a missing one is no error).
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean delete(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static boolean deleteIfExists(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /**
     * Readies a path for a fresh write: its folder exists and whatever stood there before (an old
     * file, or a folder of that name) is gone.
     */
    public static void prepareForWrite(File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.exists()) {
            FilesKt.deleteRecursively(file);
        }
    }
}
