package documentfile;

/** Closing helper of the document-file queries. */
public final class DocumentFileUtils {
    private DocumentFileUtils() {
    }

    /** Closes a cursor (or any closeable), ignoring null and failures. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
