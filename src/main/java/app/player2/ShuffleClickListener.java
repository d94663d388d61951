/*
 * Shuffle button listener: each click logs the shuffle event, then passes runAction a
 * ViewModelAction of kind 1 built around that same view model.
 */
package app.player2;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import actions.ViewModelAction;
import analytics.Screens;
import kotlin.reflect.KProperty;
import viewmodel.PlayerViewModelRef;

public final class ShuffleClickListener implements View.OnClickListener {
  public final PlayerFragment fragment;

  public ShuffleClickListener(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    // Logs the click, then hands the state-dependent work to ViewModelAction with the current state.
    Screens.PlayerScreen.instance.click("shuffle").done();
    PlayerViewModelRef viewModel = fragment.viewModel();
    viewModel.getClass();
    viewModel.runAction(new ViewModelAction(1, viewModel));
  }
}
