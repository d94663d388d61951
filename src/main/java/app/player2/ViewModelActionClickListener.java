/*
 * Click listener that, without logging anything, passes the player view model's Z method a new
 * StateReducer of kind 3.
 */
package app.player2;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import actions.StateReducer;
import kotlin.reflect.KProperty;

public final class ViewModelActionClickListener implements View.OnClickListener {
  public final PlayerFragment fragment;

  public ViewModelActionClickListener(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    fragment.viewModel().Z(new StateReducer(3));
  }
}
