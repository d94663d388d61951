package a0;

/** Compose UI's pointer-change helpers as util.io.MiscUtils calls them. */
public final class c_2 {
    private c_2() {
    }

    /** changedToDownIgnoreConsumed(): the pointer is pressed now and was not before. */
    public static boolean b(t0.y_2 change) {
        return change.pressed && !change.previousPressed;
    }

    /** changedToUpIgnoreConsumed(): the pointer was pressed and is not now. */
    public static boolean d(t0.y_2 change) {
        return !change.pressed && change.previousPressed;
    }
}
