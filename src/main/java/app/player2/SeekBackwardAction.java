/*
 * Long-press action for the skip-previous button: it logs a long click, then starts a SeekJob with
 * -10.0F on the view model's scope; SeekForwardAction does the same with 10.0F.
 */
package app.player2;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import analytics.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;
import launcher.CoroutineLauncher;

public final class SeekBackwardAction implements Function0 {
  public final PlayerFragment fragment;

  public SeekBackwardAction(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    Screens.PlayerScreen.instance.longClick("skipPrevious").done();
    
    PlayerViewModel viewModel = fragment.viewModel();
    
    Job job = viewModel.queueJob;
    
    if (job != null) job.cancel(null);
          
    // Cancelling the old job before replacing queueJob keeps at most one seek job running, and
    // CancelSeekAction can stop the one stored here.
    viewModel.queueJob = CoroutineLauncher.launch(viewModel.scope, 
        null, null, new SeekJob(viewModel, -10.0F, null), 3);
        
    return Unit.INSTANCE;
  }
}
