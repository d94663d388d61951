package melrebex;

import app.ui.album.AlbumUiState;
import app.mediadatabase.Album;

// kind selects which of the grouped lambdas produces the value
public final class LazyProvider implements nb.a_2 {

    public final int kind;
    public final Object owner;

    public LazyProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 needs a DocumentTreeMelreBexStorage owner. Any other kind casts owner to
     * AlbumUiState, so a mismatched pair throws ClassCastException.
     */
    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                final DocumentTreeMelreBexStorage documentTreeMelreBexStorage = (DocumentTreeMelreBexStorage) owner;
                return documentTreeMelreBexStorage.context.getContentResolver();
            default:
                final AlbumUiState albumUiState = (AlbumUiState) owner;
                return (Album) albumUiState.album.getValue();
        }
    }
}
