/*
 * Skip-previous button listener: each click logs the skipPrevious event on the player screen, then
 * calls skipPrevious on the view model's playback bridge without reading state first.
 */
package app.player2;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import analytics.Screens;
import kotlin.reflect.KProperty;

public final class SkipPreviousClickListener implements View.OnClickListener {
  public final PlayerFragment fragment;

  public SkipPreviousClickListener(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    Screens.PlayerScreen.instance.click("skipPrevious").done();
    fragment.viewModel().playbackBridge.skipPrevious();
  }
}
