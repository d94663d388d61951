/*
 * Blocks on a Glide FutureTarget for up to 10 seconds and returns the loaded Drawable, or null
 * when no future was given.
 */
package app.player2;

import android.graphics.drawable.Drawable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

public final class AlbumArtFutureLoader implements Function0 {
    public final com.bumptech.glide.request.FutureTarget future;

    public AlbumArtFutureLoader(com.bumptech.glide.request.FutureTarget future) {
        this.future = future;
    }

    @Override
    public final Object invoke() {
        try {
            Future future = this.future;
            if (future != null) {
                // If the load takes longer than 10000 ms, the TimeoutException from get reaches
                // the caller through the catch below. Interruption and execution failures reach
                // the caller the same way.
                return (Drawable) future.get(10000L, TimeUnit.MILLISECONDS);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from Future.get unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
