/*
 * Serves as a shared property reference whose get reads the isBadgeActive field of a BadgeState;
 * the Z in the signature marks a boolean getter.
 */
package app.main;

public final class IsBadgeActiveProperty extends ob.r_2 {
    public static final IsBadgeActiveProperty INSTANCE = new IsBadgeActiveProperty(BadgeState.class, "isBadgeActive", "isBadgeActive()Z");

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a BadgeState throws ClassCastException.
        return ((BadgeState) receiver).isBadgeActive;
    }

    public IsBadgeActiveProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
