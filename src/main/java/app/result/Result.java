package app.result;

/**
 * Base type for result states; getValue returns null unless a subclass overrides it.
 */
public abstract class Result<TValue, TError> {
    public TValue getValue() {
        return null;
    }

    /** The value, under the name the search use cases read it by. */
    public TValue getData() {
        return getValue();
    }

    /** The value (null without one), as the list states read it. */
    public TValue get() {
        return getValue();
    }

    /** The value, or null without one, as the editors read it. */
    public TValue getOrNull() {
        return getValue();
    }

    /** The value (null without one), under the name the artists list reads it by. */
    public TValue getArtists() {
        return getValue();
    }

    /** The value (null without one), under the short name the folders list reads it by. */
    public TValue a() {
        return getValue();
    }

    /** The value, or null without one, as the lyrics readers take it. */
    public TValue tryGetValue() {
        return getValue();
    }

    /** The value, as the state readers take it. */
    public TValue invoke() {
        return getValue();
    }
}
