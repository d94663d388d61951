/*
 * Singleton property reference that returns a MainState's playerOpenState field. The signature
 * string names a getter returning PlayerOpenState.
 */
package app.main;

public final class PlayerOpenStateProperty extends ob.r_2 {
    public static final PlayerOpenStateProperty instance = new PlayerOpenStateProperty(MainState.class, "playerOpenState",
            "getPlayerOpenState()Lcom/dranovel/nomadmusix/ui/main/PlayerOpenState;");

    @Override
    public final Object get(Object obj) {
        // Any object that is not a MainState fails this cast with ClassCastException.
        return ((MainState) obj).playerOpenState;
    }

    public PlayerOpenStateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
