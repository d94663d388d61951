/*
 * A one-argument callback: variant 0 stops the given PlaybackController, and any other variant
 * returns a ChromecastPlayerState copy whose first property is -1.
 */
package app.modules;

import app.playback.PlaybackController;

import app.cast.ChromecastPlayerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerServiceAction implements Function1 {
    // Selects which of the bundled lambda bodies runs.
    public final int variant;

    public PlayerServiceAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every non-zero variant takes the default branch, so obj must then be a
        // ChromecastPlayerState or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                PlaybackController playbackController = (PlaybackController) obj;
                Intrinsics.checkNotNullParameter(playbackController, "it");
                playbackController.stopSelf();
                return Unit.INSTANCE;
            default:
                ChromecastPlayerState chromecastPlayerState = (ChromecastPlayerState) obj;
                Intrinsics.checkNotNullParameter(chromecastPlayerState, "$this$setState");
                // Mask 6 flags the second and third parameters as defaults, so they keep the
                // original's values.
                return ChromecastPlayerState.copy$default(chromecastPlayerState, -1L, null, null, 6);
        }
    }
}
