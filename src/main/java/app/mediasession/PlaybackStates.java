/*
 * Builds a PlaybackStateCompat from the state, the position, the speed, the actions, the queue
 * item, the extras, an optional error and custom actions.
 */
package app.mediasession;

import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

/** The media session's playback state, built with androidx.media's builder from all its values. */
public final class PlaybackStates {
    private PlaybackStates() {
    }

    public static PlaybackStateCompat create(int state, long position, long bufferedPosition, float speed,
            long actions, int errorCode, CharSequence errorMessage, long updateTime,
            List<PlaybackStateCompat.CustomAction> customActions, long activeItemId, Bundle extras) {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setState(state, position, speed, updateTime)
                .setBufferedPosition(bufferedPosition)
                .setActions(actions)
                .setActiveQueueItemId(activeItemId)
                .setExtras(extras);
        // With a null message, errorCode is ignored and no error is set.
        if (errorMessage != null) {
            builder.setErrorMessage(errorCode, errorMessage);
        }
        // customActions must not be null; they are added in list order.
        for (PlaybackStateCompat.CustomAction action : customActions) {
            builder.addCustomAction(action);
        }
        return builder.build();
    }
}
