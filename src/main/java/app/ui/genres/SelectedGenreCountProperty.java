/*
 * Exposes the number of selected genres of a GenresState as a singleton property object. It
 * reports the size of the list from selectedGenresLazy, so an empty selection gives 0.
 */
package app.ui.genres;

import java.util.List;

import app.collections2.r_2;

public final class SelectedGenreCountProperty extends r_2 {
    public static final SelectedGenreCountProperty INSTANCE = new SelectedGenreCountProperty(GenresState.class, "selectedGenreCount", "getSelectedGenreCount()I");

    @Override
    public Object get(Object receiver) {
        return Integer.valueOf(((List) ((GenresState) receiver).selectedGenresLazy.getValue()).size());
    }

    public SelectedGenreCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
