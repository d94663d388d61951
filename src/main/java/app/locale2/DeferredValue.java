/*
 * A Function0 whose result depends on kind: 0 yields the ContextLocaleHelper class name, and any
 * other kind reads the remote boolean "fileOnboarding", treating a missing value as false.
 */
package app.locale2;

import app.remoteconfig.RemoteConfig;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final int kind;

    public DeferredValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return ContextLocaleHelper.class.getName();
            default: {
                Boolean v = RemoteConfig.getBoolean("fileOnboarding");
                return v != null ? v.booleanValue() : false;
            }
        }
    }
}
