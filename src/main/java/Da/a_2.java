package Da;

import timber.log.Timber;

/** Timber's static logging calls under the short name some decompiled files call. */
public final class a_2 {
    private a_2() {
    }

    /** Timber.d(message, args). */
    public static void a(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    /** Timber.i(message, args). */
    public static void h(String message, Object... args) {
        Timber.Forest.i(message, args);
    }
}
