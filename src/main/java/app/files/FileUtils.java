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
}
