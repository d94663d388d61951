/*
 * Returns one of two values, chosen by kind: kind 0 gives the class name of LocalizedApplication,
 * and any other kind gives the openAdIntervalSec remote setting.
 */
package app.locale;

import app.remoteconfig.RemoteConfig;

public final class DefaultValueSupplier implements nb.a_2 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                {
                    LocalizedApplication instance = LocalizedApplication.instance;
                    return LocalizedApplication.class.getName();
                }
            default:
                {
                    // A missing remote value falls back to 1800, and the result comes back boxed
                    // as a Long.
                    Long interval = RemoteConfig.getLong("openAdIntervalSec");
                    return interval != null ? interval.longValue() : 1800L;
                }
        }
    }
}
