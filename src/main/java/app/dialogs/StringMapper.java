/*
 * Function chosen by variant. Variant 0 maps a Uri to its string, which createShareTextIntent uses
 * when joining lines. Any other variant reads isEditMode from an AlbumsState.
 */
package app.dialogs;

import android.net.Uri;

import albums.AlbumsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringMapper implements Function1 {
    public final int variant;

    public StringMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // The Uri must not be null, or the parameter check throws before toString.
            case 0:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                String string = uri.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            // Every variant other than 0 expects an AlbumsState, so a wrong argument type throws
            // ClassCastException.
            default:
                AlbumsState albumsState = (AlbumsState) obj;
                Intrinsics.checkNotNullParameter(albumsState, "it");
                return albumsState.isEditMode;
        }
    }
}
