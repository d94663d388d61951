package app.sleeptimer

import android.os.SystemClock
import app.player.PlaybackEvent
import app.timer.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Follows the timer the sleep-timer dialog schedules: a time timer stops playback at its time (at
 * the end of the playing track when the last track is to be finished), a track timer at the end of
 * its last track; the timer is cleared once it has stopped playback.
 */
fun SleepTimerController.start() {
  musicPlayer.addObserver(stateCallback)
  startState = scope.launch(Dispatchers.Main) {
    sleepTimerManager.observe().collectLatest { value ->
      val timer = value as Timer?
      sleepTimerJob = timer
      isTimerActive = timer != null
      when (timer) {
        null -> {
          // A timer cleared before it fired takes back the stop it had scheduled.
          if (!isTimerFinished && musicPlayer.stopOnEnd) {
            musicPlayer.enqueueAction(PlaybackEvent.CancelStopOnEnd.INSTANCE)
          }
        }
        is Timer.ElapsedTimer -> {
          isTimerFinished = false
          delay(timer.elapsedRealtime - SystemClock.elapsedRealtime())
          onTimerExpired()
        }
        is Timer.TrackCountTimer -> {
          isTimerFinished = false
          // The playing track is the last one counted: playback stops at its end.
          if (timer.trackCount <= 1) musicPlayer.enqueueAction(PlaybackEvent.ScheduleStopOnEnd.INSTANCE)
        }
        else -> isTimerFinished = false
      }
    }
  }
}

fun SleepTimerController.stop() {
  startState?.cancel()
  startState = null
  musicPlayer.removeObserver(stateCallback)
}

/** The time is up: pause now, or let the playing track finish when that is chosen. */
fun SleepTimerController.onTimerExpired() {
  isTimerFinished = true
  if (sleepTimerPref.isFinishLastTrack && musicPlayer.getState().isPlaying()) {
    stopAtTrackEnd()
  } else {
    musicPlayer.pause()
  }
  sleepTimerManager.cancel()
}

/** One more track played: a track timer counts down. */
fun SleepTimerController.onTrackChanged() {
  val timer = sleepTimerJob as? Timer.TrackCountTimer ?: return
  sleepTimerManager.schedule(Timer.TrackCountTimer(timer.trackCount - 1))
}

/** Playback stopped after the timer ran out: the timer is done. */
fun SleepTimerController.onPlaybackStopped() {
  val timer = sleepTimerJob
  if (isTimerFinished || (timer is Timer.TrackCountTimer && timer.trackCount <= 1)) {
    isTimerFinished = true
    sleepTimerManager.cancel()
  }
}
