/*
 * Property reference named artistCount on ArtistsState; get reads the displayNames value as a
 * Number and returns its int value.
 */
package app.artists.ui;

public final class ArtistCountPropertyRef extends ob.r_2 {
	public static final ArtistCountPropertyRef instance = new ArtistCountPropertyRef(
			ArtistsState.class, "artistCount", "getArtistCount()I");

	@Override
	public final Object get(Object p1) {
		return ((Number) ((ArtistsState) p1).displayNames.getValue()).intValue();
	}

	public ArtistCountPropertyRef(Class p1, String p2, String p3) {
		super(p1, p2, p3);
	}
}
