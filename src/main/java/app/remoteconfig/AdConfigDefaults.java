package app.remoteconfig;

/**
 * Remote-config reads behind AdConfigImpl's thresholds and ImageLoaderUtils' transition switch,
 * each read under the key named as its ConfigDefaults field. Absent keys keep ads off or rare:
 * the track thresholds fall back to -1 (placement off) and the delays to long waits.
 */
public final class AdConfigDefaults {
    private AdConfigDefaults() {
    }

    /** openAdDelaySeconds, falling back to 3600 (an hour between open ads). */
    public static final class OpenAdDelaySeconds implements nb.a_2 {
        @Override
        public Object d() {
            Long value = RemoteConfig.getLong("openAdDelaySeconds");
            return value != null ? value.longValue() : 3600L;
        }
    }

    /** openAdMinIntervalMs, falling back to 3600000 (an hour). */
    public static final class OpenAdMinIntervalMs implements nb.a_2 {
        @Override
        public Object d() {
            Long value = RemoteConfig.getLong("openAdMinIntervalMs");
            return value != null ? value.longValue() : 3600000L;
        }
    }

    /** tracksAdCooldownMs, falling back to 3600000 (an hour). */
    public static final class TracksAdCooldownMs implements nb.a_2 {
        @Override
        public Object d() {
            Long value = RemoteConfig.getLong("tracksAdCooldownMs");
            return value != null ? value.longValue() : 3600000L;
        }
    }

    /** tracksAdThreshold, falling back to -1: no tracks ad. */
    public static final class TracksAdThreshold implements nb.a_2 {
        @Override
        public Object d() {
            Integer value = RemoteConfig.getInt("tracksAdThreshold");
            return value != null ? value.intValue() : -1;
        }
    }

    /** playerAdTrackThreshold, falling back to -1: no player ad. */
    public static final class PlayerAdTrackThreshold implements nb.a_2 {
        @Override
        public Object d() {
            Integer value = RemoteConfig.getInt("playerAdTrackThreshold");
            return value != null ? value.intValue() : -1;
        }
    }

    /** proToolbarThreshold, falling back to 0: the pro button shows on the toolbar from the start. */
    public static final class ProToolbarThreshold implements nb.a_2 {
        @Override
        public Object d() {
            Integer value = RemoteConfig.getInt("proToolbarThreshold");
            return value != null ? value.intValue() : 0;
        }
    }

    /** extraConfigS, falling back to false: images load without the default transition. */
    public static final class ExtraConfigS implements nb.a_2 {
        @Override
        public Object d() {
            Boolean value = RemoteConfig.getBoolean("extraConfigS");
            return value != null ? value.booleanValue() : false;
        }
    }
}
