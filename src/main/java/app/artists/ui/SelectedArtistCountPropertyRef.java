/*
 * Property reference named selectedArtistCount on ArtistsState; get reads the summary value as a
 * List and returns its size, so an empty list gives 0.
 */
package app.artists.ui;

import java.util.List;

public final class SelectedArtistCountPropertyRef extends ob.r_2 {
	public static final SelectedArtistCountPropertyRef instance = new SelectedArtistCountPropertyRef(
			ArtistsState.class, "selectedArtistCount", "getSelectedArtistCount()I");

	@Override
	public final Object get(Object p1) {
		return ((List) ((ArtistsState) p1).summary.getValue()).size();
	}

	public SelectedArtistCountPropertyRef(Class p1, String p2, String p3) {
		super(p1, p2, p3);
	}
}
