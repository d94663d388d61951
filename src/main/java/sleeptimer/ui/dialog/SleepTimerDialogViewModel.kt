/*
 * Holds the sleep timer dialog state, mirroring the running timer from the controller's stream
 * into it. Changes to the tab, the total minutes and the track count are written back to the
 * playback preferences. The factory builds the first state from those same preferences and from
 * the controller's current value, so the dialog reopens with the last inputs and any running
 * timer.
 */
package sleeptimer.ui.dialog

import app.base.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.timer.PlaybackControl
import app.timer.Timer
import app.timer.TimerController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SleepTimerDialogViewModel(
  initialState: SleepTimerDialogState,
  @JvmField val sleepTimerManager: TimerController,
  @JvmField val sleepTimerPreference: PlaybackControl
) : BaseViewModel<SleepTimerDialogState>(initialState) {

  init {
    // The collection runs for as long as viewModelScope lives; collectLatest drops work on an
    // older emission once a newer one arrives.
    viewModelScope.launch {
      sleepTimerManager.observe().collectLatest {
        setState { copy(activeTimer = it as Timer?) }
      }
    }
    onEach(SleepTimerDialogState::currentTab) {
      sleepTimerPreference.timerType = it
    }
    // Watching the derived total, not the hour and minute separately, stores both edits as one
    // minutes value, for example 2 hours 5 minutes stores 125.
    onEach(SleepTimerDialogState::totalMinutes) {
      sleepTimerPreference.minutes = it
    }
    onEach(SleepTimerDialogState::trackCount) {
      sleepTimerPreference.setTrackCount(it)
    }
  }

  companion object : MavericksViewModelFactory<SleepTimerDialogViewModel, SleepTimerDialogState> {
    // The passed state is ignored; the initial state is rebuilt from the preferences and the running timer.
    @JvmStatic
    override fun create(viewModelContext: ViewModelContext, state: SleepTimerDialogState): SleepTimerDialogViewModel {
      val activity = viewModelContext.activity
      // inject is lazy, so each dependency is resolved when it is first read while the state is
      // built below.
      val sleepTimerManager by activity.inject<TimerController>()
      val sleepTimerPreference by activity.inject<PlaybackControl>()
      // Stored minutes are split back into the inputs, for example 125 gives hourValue 2 and
      // minuteValue 5.
      return SleepTimerDialogViewModel(
        initialState = SleepTimerDialogState(
          currentTab = sleepTimerPreference.timerType,
          activeTimer = sleepTimerManager.observe().value as Timer?,
          hourValue = sleepTimerPreference.minutes / 60,
          minuteValue = sleepTimerPreference.minutes % 60,
          finishLastTrack = sleepTimerPreference.isFinishLastTrack,
          trackCount = sleepTimerPreference.trackCount
        ),
        sleepTimerManager = sleepTimerManager,
        sleepTimerPreference = sleepTimerPreference
      )
    }
  }
}
