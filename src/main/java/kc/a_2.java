package kc;

import timber.log.Timber;

/**
 * Timber under the short names the decompiled files call: a is Timber.Forest (type a_3), b_2 is
 * Timber.Tree. The one-letter members are Timber's logging methods: a debug, b error, c error with
 * a throwable only, d error with a throwable, h info, i info with a throwable, j warn, k warn with
 * a throwable, l tag.
 */
public final class a_2 {
    /** Timber.Forest. */
    public static final a_3 a = new a_3();

    private a_2() {
    }

    /**
     * Timber.Forest: every call goes to the planted trees. A facade made with a tag sets it for
     * each call it hands on.
     */
    public static class a_3 {
        private final String tag;

        a_3() {
            this(null);
        }

        /** A facade whose calls carry tag, or none when tag is null. */
        protected a_3(String tag) {
            this.tag = tag;
        }

        /** Timber.Forest, with this facade's tag set for the next call when it has one. */
        protected final Timber.Tree forest() {
            return tag == null ? Timber.Forest : Timber.Forest.tag(tag);
        }

        /** Timber.d(message, args). */
        public void a(String message, Object... args) {
            forest().d(message, args);
        }

        /** Timber.e(message, args). */
        public void b(String message, Object... args) {
            forest().e(message, args);
        }

        /** Timber.e(t). */
        public void c(Throwable t) {
            forest().e(t);
        }

        /** Timber.e(t, message, args). */
        public void d(Throwable t, String message, Object... args) {
            forest().e(t, message, args);
        }

        /** Timber.i(message, args). */
        public void h(String message, Object... args) {
            forest().i(message, args);
        }

        /** Timber.i(t, null, args): info with a throwable and no message. */
        public void i(Throwable t, Object... args) {
            forest().i(t, null, args);
        }

        /** Timber.w(message, args). */
        public void j(String message, Object... args) {
            forest().w(message, args);
        }

        /** Timber.w(t, message, args). */
        public void k(Throwable t, String message, Object... args) {
            forest().w(t, message, args);
        }

        /** Timber.tag(tag): the tag for the next call on this thread. */
        public Timber.Tree l(String tag) {
            return Timber.Forest.tag(tag);
        }
    }

    /**
     * Timber.Tree for trees the files write: the one-letter methods log through this tree as
     * Timber's do, and f(t, priority, tag, message) is the tree's log(priority, tag, message, t).
     */
    public abstract static class b_2 extends Timber.Tree {
        /** Tree.d(message, args). */
        public void a(String message, Object... args) {
            super.d(message, args);
        }

        /**
         * Tree.d(message, args) by its own name goes through a, and verbose (v) with it, so a tree
         * that overrides a (TaggedForestTree) serves these calls too.
         */
        @Override
        public void d(String message, Object... args) {
            a(message, args);
        }

        @Override
        public void v(String message, Object... args) {
            a(message, args);
        }

        /** Tree.e(message, args). */
        public void b(String message, Object... args) {
            e(message, args);
        }

        /** Tree.e(t). */
        public void c(Throwable t) {
            e(t);
        }

        /**
         * Tree.e(t, message, args). The files' d(t, message, args) is an error call with the
         * signature of Tree's own debug d(t, message, args), so on these trees it replaces it.
         */
        @Override
        public void d(Throwable t, String message, Object... args) {
            e(t, message, args);
        }

        /** Tree.i(message, args). */
        public void h(String message, Object... args) {
            i(message, args);
        }

        /** Tree.i(t, null, args). */
        public void i(Throwable t, Object... args) {
            i(t, null, args);
        }

        /** Tree.w(message, args). */
        public void j(String message, Object... args) {
            w(message, args);
        }

        /** Tree.w(t, message, args). */
        public void k(Throwable t, String message, Object... args) {
            w(t, message, args);
        }

        // The readable names some files call on these trees hand on to the one-letter methods,
        // so a tree that overrides those (app.logging.forest.TaggedForestTree) serves both.

        /** a(message, args): debug. */
        public void debug(String message, Object... args) {
            a(message, args);
        }

        /** a(message, args): debug. */
        public void getDebug(String message, Object... args) {
            a(message, args);
        }

        /** a(message, args): debug. */
        public void log(String message, Object... args) {
            a(message, args);
        }

        /** h(message, args): info. */
        public void info(String message, Object... args) {
            h(message, args);
        }

        /** j(message, args): warn. */
        public void warn(String message, Object... args) {
            j(message, args);
        }

        /** d(t, message, args): error with a throwable. */
        public void error(Throwable t, String message, Object... args) {
            d(t, message, args);
        }

        /** d(t, message, args): error with a throwable. */
        public void getError(Throwable t, String message, Object... args) {
            d(t, message, args);
        }

        /** Tree.log(priority, tag, message, t). */
        public abstract void f(Throwable t, int priority, String tag, String message);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            f(t, priority, tag, message);
        }
    }
}
