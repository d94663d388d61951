/*
 * Singleton property reference that reads the hasPlayingQueue field of a MainState. The
 * constructor passes owner class, name and signature to ob.r_2.
 */
package app.main;

public final class HasPlayingQueueProperty extends ob.r_2 {
    public static final HasPlayingQueueProperty instance = new HasPlayingQueueProperty(MainState.class, "hasPlayingQueue", "getHasPlayingQueue()Z");

    @Override
    public final Object get(Object obj) {
        // Casting any argument that is not a MainState throws ClassCastException.
        return ((MainState) obj).hasPlayingQueue;
    }

    public HasPlayingQueueProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
