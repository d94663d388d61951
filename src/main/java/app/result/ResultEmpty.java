package app.result;

/**
 * Stateless marker with no value; getValue always returns null. Share INSTANCE.
 */
public final class ResultEmpty extends Result {
    public static final ResultEmpty INSTANCE = new ResultEmpty();

    /** INSTANCE typed for the receiver, as the Kotlin states hold it. */
    @SuppressWarnings("unchecked")
    public static <TValue, TError> Result<TValue, TError> empty() {
        return (Result<TValue, TError>) (Result) INSTANCE;
    }
}
