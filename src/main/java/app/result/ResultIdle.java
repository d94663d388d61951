package app.result;

/**
 * Stateless marker with no value; getValue always returns null. Share INSTANCE.
 */
public final class ResultIdle extends Result {
    public static final ResultIdle INSTANCE = new ResultIdle();

    /** INSTANCE typed for the receiver, as the Kotlin flow builders send it. */
    @SuppressWarnings("unchecked")
    public static <TValue, TError> Result<TValue, TError> idle() {
        return (Result<TValue, TError>) (Result) INSTANCE;
    }
}
