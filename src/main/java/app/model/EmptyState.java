/*
 * Marks a state with no data: every EmptyState equals every other, and all of them hash to 0.
 */
package app.model;

public final class EmptyState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.valueOf(0).hashCode();
    }
}
