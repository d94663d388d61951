package app.timer;

/**
 * The playback mode is typed as SleepTimerType
 */
public interface PlaybackControl {
    int getCurrentIndex();

    SleepTimerType getPlaybackMode();

    int getVolume();

    boolean isMuted();

    void setMuted(boolean muted);

    void setPlaybackMode(SleepTimerType sleepTimerType);

    void setPosition(int position);

    void setVolume(int volume);
}
