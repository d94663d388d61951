/*
 * Property reference for ArtistsState.isEditMode, held as one shared instance; get casts its
 * argument and returns the flag.
 */
package app.artists.ui;

public final class EditModePropertyRef extends ob.r_2 {
	public static final EditModePropertyRef instance = new EditModePropertyRef(
			ArtistsState.class, "isEditMode", "isEditMode()Z");

	@Override
	public final Object get(Object p1) {
		return ((ArtistsState) p1).isEditMode;
	}

	public EditModePropertyRef(Class p1, String p2, String p3) {
		super(p1, p2, p3);
	}
}
