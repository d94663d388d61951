package O;

/**
 * Compose's Composer under the obfuscated name the purchase screen's compiled code calls; hands on
 * to the real composer ({@link #getReal()}). Every instance is a {@link ComposerImpl}.
 */
public interface Composer {
    /** Holds {@code a}, what f() gives for a slot not yet written. */
    Companion Companion = new Companion();

    androidx.compose.runtime.Composer getReal();

    /** startRestartGroup */
    ComposerImpl o(int key);

    /** getSkipping */
    boolean r();

    /** skipToGroupEnd */
    void u();

    /** startReplaceGroup */
    void H(int key);

    /** endReplaceGroup */
    void z();

    /** consume: the value of a composition local (a real one, or an {@link A1_2}). */
    <T> T n(Object local);

    /** changed(Boolean) */
    boolean d(boolean value);

    /** changed(Object) */
    boolean G(Object value);

    /** changed(Long) */
    boolean i(long value);

    /** changedInstance */
    boolean k(Object value);

    /** rememberedValue */
    Object f();

    /** updateRememberedValue */
    void A(Object value);

    final class Companion {
        /** The empty slot's value, as runtime.Composer.Companion.Empty. */
        public final Object a = runtime.Composer.Companion.Empty;

        Companion() {
        }
    }

    /** The empty slot's value under its other name. */
    final class a_2 {
        public static final Object a = runtime.Composer.Companion.Empty;

        private a_2() {
        }
    }
}
