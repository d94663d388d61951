/*
 * Wraps a value that is meant to be written to a tag field, keeping it both in the base class
 * field and in its own field; equality, hashing and the text form depend only on that value.
 */
package app.tageditor2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tag field set.
 */
public final class FieldSet<T> extends FieldValue<T> {
    public final T value;

    public FieldSet(T value) {
        super(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet)) {
            return false;
        }
        FieldSet that = (FieldSet) other;
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        // A null value hashes to 0, matching the null-safe comparison in equals.
        return t == null ? 0 : t.hashCode();
    }

    @Override
    public final String toString() {
        return "FieldSet(value=" + this.value + ")";
    }
}
