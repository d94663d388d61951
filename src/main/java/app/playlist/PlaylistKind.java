/*
 * Abstract base with four nested kinds: empty, special and recent are stateless singletons reached
 * through INSTANCE, while IdKind carries a playlist id that must not be null.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaylistKind {

    public static final class EmptyKind extends PlaylistKind {
        public static final EmptyKind INSTANCE = new EmptyKind();
    }

    public static final class SpecialKind extends PlaylistKind {
        public static final SpecialKind INSTANCE = new SpecialKind();
    }

    public static final class IdKind extends PlaylistKind {
        /**
         * Readable both as this public field and through getId().
         */
        public final String id;

        public IdKind(String id) {
            Intrinsics.checkNotNullParameter(id, "id");

            this.id = id;
        }

        public final String getId() {
            return id;
        }
    }

    public static final class RecentKind extends PlaylistKind {
        public static final RecentKind INSTANCE = new RecentKind();
    }
}
