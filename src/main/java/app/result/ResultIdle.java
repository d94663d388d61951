package app.result;

/**
 * Stateless marker with no value; getValue always returns null. Share INSTANCE.
 */
public final class ResultIdle extends Result {
    public static final ResultIdle INSTANCE = new ResultIdle();
}
