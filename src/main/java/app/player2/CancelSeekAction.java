/*
 * No-argument callback that cancels the player view model's current queue job and returns Unit;
 * when queueJob is null nothing happens, and the field itself is left as it is.
 */
package app.player2;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class CancelSeekAction implements Function0 {
  public final PlayerFragment fragment;

  public CancelSeekAction(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    
    Job queueJob = fragment.viewModel().queueJob;
    
    if (queueJob != null) queueJob.cancel(null);
        
    return Unit.INSTANCE;
  }
}
