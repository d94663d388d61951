/*
 * Returns whatever the captured GenreViewState's genresResult function yields, calling it again on
 * every invocation.
 */
package app.genre.ui;

import kotlin.jvm.functions.Function0;

public final class TrackListProvider implements Function0 {
    public final GenreViewState state;

    public TrackListProvider(GenreViewState genreViewState) {
        this.state = genreViewState;
    }

    @Override
    public final Object invoke() {
        return this.state.genresResult.invoke();
    }
}
