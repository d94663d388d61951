/*
 * A closed set of tag editing failures, each a stateless singleton. The reader maps unreadable
 * files and invalid audio frames to ReadError, and any other throwable to UnknownError.
 */
package app.tageditor2;

public abstract class TagEditError {

    public static final class UnknownError extends TagEditError {
        public static final UnknownError INSTANCE = new UnknownError();
    }

    public static final class UnsupportedFormat extends TagEditError {
        public static final UnsupportedFormat INSTANCE = new UnsupportedFormat();
    }

    public static final class ReadError extends TagEditError {
        public static final ReadError INSTANCE = new ReadError();
    }

}
