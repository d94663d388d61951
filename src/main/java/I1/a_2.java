package I1;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/** AndroidX DocumentFile's file factory under the short name the storage helpers call. */
public final class a_2 {
    private a_2() {
    }

    /** DocumentFile.fromFile(file). */
    public static DocumentFile d(File file) {
        return DocumentFile.fromFile(file);
    }
}
