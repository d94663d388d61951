package hm;

import timber.log.Timber;

/** Timber under another short name some decompiled files call: a is Timber.Forest. */
public final class a_2 {
    /** Timber.Forest. */
    public static final Forest a = new Forest();

    private a_2() {
    }

    /** Timber.Forest. */
    public static final class Forest {
        Forest() {
        }

        /** Timber.i(message, args). */
        public void i(String message, Object... args) {
            Timber.Forest.i(message, args);
        }
    }
}
