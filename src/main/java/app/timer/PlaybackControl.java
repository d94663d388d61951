/*
 * Read and write access to the timer settings: track count, SleepTimerType, minutes and a
 * finish-last-track flag.
 */
package app.timer;

/**
 * The timer type is typed as SleepTimerType
 */
public interface PlaybackControl {
    int getTrackCount();

    SleepTimerType getTimerType();

    int getMinutes();

    boolean isFinishLastTrack();

    void setFinishLastTrack(boolean finishLastTrack);

    void setTimerType(SleepTimerType sleepTimerType);

    void setTrackCount(int trackCount);

    void setMinutes(int minutes);
}
