package app.result;

/**
 * Stateless marker of a result still being worked out; getValue always returns null. Share
 * INSTANCE.
 */
public final class ResultLoading extends Result {
    public static final ResultLoading INSTANCE = new ResultLoading();

    /** INSTANCE typed for the receiver, as the Kotlin states hold it. */
    @SuppressWarnings("unchecked")
    public static <TValue, TError> Result<TValue, TError> loading() {
        return (Result<TValue, TError>) (Result) INSTANCE;
    }
}
