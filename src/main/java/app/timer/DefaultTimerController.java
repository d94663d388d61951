/*
 * Holds the current Timer in a state holder that starts at null, where null stands for no timer.
 * schedule stores a timer unless it is already due or counts no tracks; in those cases it clears
 * the holder through cancel. observe returns i_2.a applied to that same holder.
 */
package app.timer;

import Bb.T_2;
import Bb.i0_2;
import Bb.i_2;
import Bb.j0_2;

import android.os.SystemClock;

import app.collections2.Intrinsics;

public final class DefaultTimerController implements TimerController {
    public final i0_2 state = j0_2.a(null);

    @Override // app.timer.TimerController
    public void schedule(Timer timer) {
        Intrinsics.e(timer, "timer");
        // A deadline is checked against SystemClock.elapsedRealtime(), the clock since boot. For
        // example, a deadline of 5000 with the clock at 5000 or later clears the state instead of
        // storing the timer.
        if ((timer instanceof Timer.ElapsedTimer) && ((Timer.ElapsedTimer) timer).getElapsedRealtime() <= SystemClock.elapsedRealtime()) {
            cancel();
            return;
        }
        if ((timer instanceof Timer.TrackCountTimer) && ((Timer.TrackCountTimer) timer).getTrackCount() <= 0) {
            cancel();
        } else {
            // Unlimited timers, and counted or elapsed timers that pass both checks, reach this
            // line.
            this.state.i(null, timer);
        }
    }

    @Override // app.timer.TimerController
    public T_2 observe() {
        return i_2.a(this.state);
    }

    @Override // app.timer.TimerController
    public void cancel() {
        this.state.setValue(null);
    }
}
