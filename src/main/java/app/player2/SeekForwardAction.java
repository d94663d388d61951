/*
 * Long-press action for the skip-next button: it logs a long click, then starts a SeekJob with
 * 10.0F on the view model's scope; SeekBackwardAction does the same with -10.0F.
 */
package app.player2;

import com.dranovel.nomadmusix.ui.player.PlayerFragment;

import analytics.Screens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;
import launcher.CoroutineLauncher;

public final class SeekForwardAction implements Function0 {
  public final PlayerFragment fragment;

  public SeekForwardAction(PlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    PlayerFragment fragment = this.fragment;
    KProperty<Object>[] properties = PlayerFragment.delegatedProperties;
    Screens.PlayerScreen.instance.longClick("skipNext").done();
    
    PlayerViewModel viewModel = fragment.viewModel();
    
    Job job = viewModel.queueJob;
    
    if (job != null) job.cancel(null);
            
    // The new job is stored in queueJob so the next long press or CancelSeekAction can cancel it;
    // the old one was cancelled just above.
    viewModel.queueJob = CoroutineLauncher.launch(viewModel.scope, null, null, new SeekJob(viewModel, 10.0F, null), 3);
         
    return Unit.INSTANCE;
  }
}
