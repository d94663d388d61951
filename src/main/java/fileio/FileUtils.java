package fileio;

import java.io.File;
import java.io.IOException;

/** A file helper R8 outlined, under the name some decompiled files call it by. */
public final class FileUtils {
    private FileUtils() {
    }

    /** file.getCanonicalFile(), Kotlin's file.canonicalFile. */
    public static File canonicalFile(File file) throws IOException {
        return file.getCanonicalFile();
    }
}
