/*
 * Wraps a long so it can be passed as a select clause object.
 */
package select;

public final class SelectId {
    public final long value;

    public SelectId(long value) {
        this.value = value;
    }
}
