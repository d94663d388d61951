/*
 * The contract DefaultTimerController implements: schedule a Timer, cancel it, and observe it.
 */
package app.timer;

import Bb.T_2;

public interface TimerController {
    void cancel();

    T_2 observe();

    void schedule(Timer timer);
}
