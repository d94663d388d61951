/*
 * Exposes "artworkForDisplay" of a TagEditorState as a named property object, with one shared
 * instance built in the static block.
 */
package app.tageditor;

public final class ArtworkForDisplayProperty extends ob.r_2 {
    public static final ArtworkForDisplayProperty artworkForDisplayProperty;

    @Override
    public final Object get(Object obj) {
        TagEditorState e = (TagEditorState) obj;
        final Object artworkResult = e.newArtwork;
        // A newly chosen artwork wins; only when newArtwork is null does the current artwork show,
        // and that may be null as well.
        return artworkResult == null ? e.currentArtwork : artworkResult;
    }

    public ArtworkForDisplayProperty(Class<?> cls, String str, String s) {
        super(cls, str, s);
    }

    static {
        artworkForDisplayProperty = new ArtworkForDisplayProperty(
                TagEditorState.class,
                "artworkForDisplay",
                "getArtworkForDisplay()Ljava/lang/Object;"
        );
    }
}
