package util.io;

import java.io.File;

/** File name helpers. */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** The text after the last dot of the file's name, or "" when the name has none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
