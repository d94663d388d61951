/*
 * Callback that receives only the new PlayerState on each change.
 */
package app.modules;

import com.dranovel.nomadmusix.musicplayer.PlayerState;

public interface StateListener {
    void onStateChanged(PlayerState playerState);
}
