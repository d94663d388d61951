package app.timer;

/** The sleep timer's kinds, as the dialog's tabs: after a time, or after a number of tracks. */
public enum SleepTimerType {
    Time,
    Tracks
}
