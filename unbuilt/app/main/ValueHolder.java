package app.main;

/**
 * Only carries the value given at construction.
 */
public final class ValueHolder implements B6.g_2.b_2 {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
