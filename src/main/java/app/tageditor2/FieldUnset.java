/*
 * Holds a null value. It has no equals override, so instances compare by identity; use the shared
 * INSTANCE.
 */
package app.tageditor2;

/**
 * Tag field unset.
 */
public final class FieldUnset extends FieldValue {
    public static final FieldUnset INSTANCE = new FieldUnset(null);

    public FieldUnset(Object value) {
        super(value);
    }
}
