/*
 * Callback for the mini player view: once the root view's getProgress() has reached 1.0, it logs a
 * miniPlayerView click and sets the main view model's state through a ToggleExpandedReducer of
 * kind 0. At any lower progress it does nothing. It needs a live view binding, since checkNotNull
 * throws when the binding is null.
 */
package app.player2;

import analytics.Screens;
import app.ui.binding.PlayerScreenBinding;
import com.dranovel.nomadmusix.ui.player.PlayerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.main.MainViewModel;
import app.main.ToggleExpandedReducer;
import viewbinding.Binding;

public final class MiniPlayerAutoHideAction implements Function0 {
  public final PlayerFragment playerFragment;

  public MiniPlayerAutoHideAction(PlayerFragment fragment) {
    playerFragment = fragment;
  }

  @Override
  public final Object invoke() {
    PlayerFragment fragment = playerFragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    Binding binding = fragment.binding;
    Intrinsics.checkNotNull(binding);
    // Only react once the player is fully expanded
    if (((PlayerScreenBinding) binding).root.getProgress() >= 1.0F) {
      Screens.PlayerScreen.instance.click("miniPlayerView").done();
      ((MainViewModel) fragment.mainViewModel.getValue()).setState(new ToggleExpandedReducer(0));
    }

    return Unit.INSTANCE;
  }
}
