package crossfade;

import kotlin.jvm.functions.Function1;

/** The crossfade duration pref's update: sets it to durationSec, whatever it held. */
public final class DurationSetting implements Function1<Integer, Integer> {
    public final int durationSec;

    public DurationSetting(int durationSec) {
        this.durationSec = durationSec;
    }

    @Override
    public Integer invoke(Integer current) {
        return durationSec;
    }
}
