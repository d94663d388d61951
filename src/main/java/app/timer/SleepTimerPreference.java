/*
 * Keeps the sleep timer's last choices in the private "sleep_timer" shared preferences file, one
 * key per setting, and serves them through PlaybackControl. Each getter falls back to a default
 * when its key was never written: Time type, 30 minutes, 1 track, and not finishing the last
 * track. Setters write with apply, so the new value can be read at once while the disk write runs
 * in the background.
 */
package app.timer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sleep timer's last choices, kept in shared preferences: the timer type, the minutes, the
 * track count and whether the last track plays to its end.
 */
public final class SleepTimerPreference implements PlaybackControl {
    private final SharedPreferences prefs;

    public SleepTimerPreference(Context context) {
        this.prefs = context.getSharedPreferences("sleep_timer", Context.MODE_PRIVATE);
    }

    @Override
    public int getTrackCount() {
        return prefs.getInt("trackCount", 1);
    }

    @Override
    public SleepTimerType getTimerType() {
        String name = prefs.getString("type", SleepTimerType.Time.name());
        try {
            // A stored name that matches no SleepTimerType makes valueOf throw; it is read as Time
            // instead.
            return SleepTimerType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return SleepTimerType.Time;
        }
    }

    @Override
    public void setTimerType(SleepTimerType sleepTimerType) {
        prefs.edit().putString("type", sleepTimerType.name()).apply();
    }

    @Override
    public int getMinutes() {
        return prefs.getInt("minutes", 30);
    }

    @Override
    public void setMinutes(int minutes) {
        prefs.edit().putInt("minutes", minutes).apply();
    }

    @Override
    public boolean isFinishLastTrack() {
        return prefs.getBoolean("finishLastTrack", false);
    }

    @Override
    public void setFinishLastTrack(boolean finishLastTrack) {
        prefs.edit().putBoolean("finishLastTrack", finishLastTrack).apply();
    }

    @Override
    public void setTrackCount(int trackCount) {
        prefs.edit().putInt("trackCount", trackCount).apply();
    }
}
