/*
 * Returns the size of the captured state's track list, boxed, recomputed on each invocation.
 */
package app.genre.ui;

import kotlin.jvm.functions.Function0;

public final class TrackCountProvider implements Function0 {
    public final GenreViewState state;

    public TrackCountProvider(GenreViewState genreViewState) {
        this.state = genreViewState;
    }

    @Override
    public final Object invoke() {
        return this.state.tracks.size();
    }
}
