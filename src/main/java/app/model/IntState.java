/*
 * Holds one mutable int; two states are equal exactly when their values match.
 */
package app.model;

import java.util.Arrays;

public final class IntState {
    public int value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntState)) return false;
        IntState state = (IntState) other;
        return value == state.value;
    }

    @Override
    public final int hashCode() {
        // Only slot 1 varies between instances, so equal values give equal hashes; the other five
        // slots are fixed constants.
        Object[] objects = new Object[6];
        objects[0] = 0;
        objects[1] = value;
        objects[2] = 0;
        objects[3] = 0;
        objects[4] = 0;
        objects[5] = false;
        return Arrays.hashCode(objects);
    }
}
