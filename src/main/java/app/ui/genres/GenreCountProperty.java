/*
 * Exposes the genre count of a GenresState as a singleton property object, built from the owner
 * class, the property name and its JVM getter signature.
 */
package app.ui.genres;

import app.collections2.r_2;

public final class GenreCountProperty extends r_2 {
    public static final GenreCountProperty INSTANCE = new GenreCountProperty(GenresState.class, "genreCount", "getGenreCount()I");

    @Override
    public Object get(Object receiver) {
        // The value is read from sortLazy, not from a stored field, and any Number is narrowed
        // with intValue before boxing.
        return Integer.valueOf(((Number) ((GenresState) receiver).sortLazy.getValue()).intValue());
    }

    public GenreCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
