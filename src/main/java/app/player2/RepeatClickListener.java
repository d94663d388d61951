package app.player2;

import android.view.View;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import analytics.Screens;
import kotlin.reflect.KProperty;
import viewmodel.PlayerViewModelRef;

public final class RepeatClickListener implements View.OnClickListener {
  public final PlayerFragment fragment;

  public RepeatClickListener(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    // Logs the click, then hands the state-dependent work to ActionDispatchFunction kind 0 (the
    // repeat-mode cycle) with the current state.
    Screens.PlayerScreen.instance.click("repeat").done();
    
    PlayerViewModelRef viewModel = fragment.viewModel();
    // getClass only throws a NullPointerException if the view model is null.
    viewModel.getClass();
    viewModel.runAction(new ActionDispatchFunction(0, viewModel));  
  }
}
