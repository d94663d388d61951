/*
 * Wraps a list of artwork sources as one value whose equality is the list's equality, and chooses
 * which model to load for a set of sources. Factory.createArtwork is the entry point. When
 * MusicApplication.useSingleArtwork is set, it returns one source's fetch model. Otherwise it
 * returns an ArtworkCollage, whose sources field CollageDataFetcher.loadData reads to start one
 * child load per source.
 */
package app.artwork;

import com.dranovel.nomadmusix.MusicApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArtworkCollage {

    public final List<ArtworkSource> sources;

    public ArtworkCollage(List<? extends ArtworkSource> sources) {
        // The caller's list is kept, not copied, so changing that list afterwards also changes
        // equals and hashCode.
        this.sources = (List<ArtworkSource>) sources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtworkCollage)) {
            return false;
        }
        ArtworkCollage collage = (ArtworkCollage) other;
        if (!Intrinsics.areEqual(sources, collage.sources)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sources.hashCode();
    }

    @Override
    public final String toString() {
        return "collage_2_" + sources;
    }

    public static final class Factory {

        /**
         * Returns null when there are no sources, the fetch model of the first source in single
         * artwork mode, or a collage of at most two sources otherwise.
         */
        public static Object createArtwork(ArtworkSource... sources) {
            Intrinsics.checkNotNullParameter(sources, "sources");
            ArrayList list = ab.n_2.m(sources);
            boolean empty = list.isEmpty();
            Object result = null;
            if (empty) {
                return null;
            }
            // The return type is Object because the result is null, a Uri or FileArtworkImage in
            // single-artwork mode, or an ArtworkCollage otherwise.
            if (MusicApplication.useSingleArtwork) {
                ArtworkSource first = (ArtworkSource) ab.u_2.t(list);
                if (first != null) {
                    result = first.getFetchModel();
                }
            } else {
                result = new ArtworkCollage(ab.u_2.C(list, 2));
            }
            return result;
        }
    }
}
