package app.tageditor2;

public abstract class FieldValue<T> {
    public final T value;

    // Not meant to be called; it always fails.
    public FieldValue() {
        throw null;
    }

    public FieldValue(Object value) {
        // Unchecked cast: a mismatched value shows up only where it is read as T.
        this.value = (T) value;
    }
}
