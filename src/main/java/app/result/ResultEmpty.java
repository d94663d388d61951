package app.result;

/**
 * Stateless marker with no value; getValue always returns null. Share INSTANCE.
 */
public final class ResultEmpty extends Result {
    public static final ResultEmpty INSTANCE = new ResultEmpty();
}
