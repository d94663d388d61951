package menus.handlers;

/**
 * A preference update chosen by kind. Kind 2 (the one its callers make): target is a
 * Ref.ObjectRef, and the stored value is replaced by the value it holds when the update runs.
 */
public final class ValueSetter implements nb.l_2 {
    public final int kind;
    public final Object target;

    public ValueSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object current) {
        return ((ob.y_2) target).a;
    }
}
