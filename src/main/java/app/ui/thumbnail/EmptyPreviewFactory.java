/*
 * Returns a freshly constructed PaletteCache on every invoke, and the factory itself holds no
 * state.
 */
package app.ui.thumbnail;

import app.widget.PaletteCache;

import kotlin.jvm.functions.Function0;

public final class EmptyPreviewFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new PaletteCache();
    }
}
