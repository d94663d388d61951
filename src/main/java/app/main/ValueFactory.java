/*
 * Maps any BadgeState to a new one whose active flag is the fixed flag; a null input throws
 * NullPointerException at getClass.
 */
package app.main;

public final class ValueFactory implements nb.l_2 {
    public final boolean flag;

    public ValueFactory(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object a(Object obj) {
        BadgeState badgeState = (BadgeState) obj;
        boolean active = this.flag;
        badgeState.getClass();
        return new BadgeState(active);
    }
}
