/*
 * Creates a new Paint on each d() call; CollageDataFetcher builds its paint field from it.
 */
package app.artwork;

import android.graphics.Paint;

public final class PaintSupplier implements nb.a_2 {

    @Override
    public final Object d() {
        return new Paint();
    }
}
