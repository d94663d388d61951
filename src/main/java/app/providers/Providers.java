package app.providers;

/** The supplier role of app.artist.state.ArtistMenuListener (its get() hands out a value). */
public final class Providers {
    private Providers() {
    }

    public interface Supplier {
        Object get();
    }
}
