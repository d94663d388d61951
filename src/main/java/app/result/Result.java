package app.result;

/**
 * Base type for result states; getValue returns null unless a subclass overrides it.
 */
public abstract class Result<TValue, TError> {
    public TValue getValue() {
        return null;
    }
}
