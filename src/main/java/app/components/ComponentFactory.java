package app.components;

/** What app.artist.state.ArtistMenuListener, as a Providers.Supplier, builds its value with. */
public interface ComponentFactory {
    Object create();
}
