/*
 * Play/pause button listener: it logs the click, reads the view model's current PlayerState from
 * its state store, then calls pause on the playback bridge when music is playing and play
 * otherwise.
 */
package app.player2;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import analytics.Screens;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PlayPauseClickListener implements View.OnClickListener {
  public final PlayerFragment fragment;

  public PlayPauseClickListener(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    Screens.PlayerScreen.instance.click("playPause").done();
    PlayerViewModel viewModel = fragment.viewModel();
    // The state is read at click time, so the toggle follows whatever the store holds at that
    // moment.
    PlayerState state = (PlayerState) viewModel.config.stateStore.state;
    Intrinsics.checkNotNullParameter(state, "it");
    if (state.musicPlayerState.isPlaying()) {
      viewModel.playbackBridge.pause();
    } else {
      viewModel.playbackBridge.play();
    }

  }
}
