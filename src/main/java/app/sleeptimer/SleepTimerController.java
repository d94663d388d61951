/*
 * Holds what the music service's sleep timer works with: the service, the player, the timer
 * controller, the playback preference, a state callback and a lazily built tagged logger. Its
 * coroutine scope is created on the IO dispatcher in the constructor. stopAtTrackEnd asks the
 * player to stop when the current track ends and confirms this with a toast.
 */
package app.sleeptimer;

import android.widget.Toast;

import app.player.MusicPlayerImpl;
import app.player.PlaybackEvent;
import app.timer.PlaybackControl;
import app.timer.Timer;
import app.timer.TimerController;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class SleepTimerController {
    public boolean isTimerActive;
    public boolean isTimerFinished;
    public Job startState;
    public Job stopState;
    public final MusicPlayerService playerService;
    public final MusicPlayerImpl musicPlayer;
    public final CoroutineScope scope;
    public final MusicPlayerService service;
    public final TimerController sleepTimerManager;
    public final PlaybackControl sleepTimerPref;
    public final StateCallback stateCallback;
    public final Lazy logger;
    public Timer sleepTimerJob;

    public SleepTimerController(MusicPlayerService musicPlayerService, MusicPlayerService musicPlayerService2, MusicPlayerImpl musicPlayerImpl, TimerController timerController, PlaybackControl playbackControl) {
        // Each controller builds its own IO-dispatcher scope, which is not tied to the service's
        // lifecycle.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        Intrinsics.checkNotNullParameter(musicPlayerService2, "service");
        Intrinsics.checkNotNullParameter(musicPlayerImpl, "musicPlayer");
        Intrinsics.checkNotNullParameter(timerController, "sleepTimerManager");
        Intrinsics.checkNotNullParameter(playbackControl, "sleepTimerPref");
        // The first constructor argument is stored without a null check. The second is checked and
        // stored as playerService.
        this.service = musicPlayerService;
        this.playerService = musicPlayerService2;
        this.musicPlayer = musicPlayerImpl;
        this.sleepTimerManager = timerController;
        this.sleepTimerPref = playbackControl;
        this.scope = coroutineScope;
        // SleepTimerSupplier variant 0 builds a logger tagged with the controller's name. Lazy
        // creates it on first use and reuses it after that.
        this.logger = LazyKt.lazy(new SleepTimerSupplier(0));
        // The callback is given this controller, so it must be built after the fields it may read
        // are set.
        this.stateCallback = new StateCallback(this);
    }

    public final void stopAtTrackEnd() {
        PlaybackEvent.ScheduleStopOnEnd scheduleStopOnEnd = PlaybackEvent.ScheduleStopOnEnd.INSTANCE;
        MusicPlayerImpl musicPlayerImpl = this.musicPlayer;
        // The stop is queued as a player action, not applied here. Playback continues until the
        // current track ends.
        musicPlayerImpl.enqueueAction(scheduleStopOnEnd);
        // The toast uses the service as its Context and shows for the short duration.
        Toast.makeText(this.service, R.string.sleep_timer_stop_at_track_end, 0).show();
    }
}
