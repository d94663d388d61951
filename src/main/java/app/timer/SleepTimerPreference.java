package app.timer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sleep timer's last choices, kept in shared preferences under the names the timer dialog
 * uses them by: playbackMode is the kind, volume the minutes, position the track count (read back
 * as currentIndex), muted whether the last track plays to its end.
 */
public final class SleepTimerPreference implements PlaybackControl {
    private final SharedPreferences prefs;

    public SleepTimerPreference(Context context) {
        this.prefs = context.getSharedPreferences("sleep_timer", Context.MODE_PRIVATE);
    }

    @Override
    public int getCurrentIndex() {
        return prefs.getInt("trackCount", 1);
    }

    @Override
    public SleepTimerType getPlaybackMode() {
        String name = prefs.getString("type", SleepTimerType.Time.name());
        try {
            return SleepTimerType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return SleepTimerType.Time;
        }
    }

    @Override
    public void setPlaybackMode(SleepTimerType sleepTimerType) {
        prefs.edit().putString("type", sleepTimerType.name()).apply();
    }

    @Override
    public int getVolume() {
        return prefs.getInt("minutes", 30);
    }

    @Override
    public void setVolume(int volume) {
        prefs.edit().putInt("minutes", volume).apply();
    }

    @Override
    public boolean isMuted() {
        return prefs.getBoolean("finishLastTrack", false);
    }

    @Override
    public void setMuted(boolean muted) {
        prefs.edit().putBoolean("finishLastTrack", muted).apply();
    }

    @Override
    public void setPosition(int position) {
        prefs.edit().putInt("trackCount", position).apply();
    }
}
