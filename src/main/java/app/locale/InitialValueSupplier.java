/*
 * Returns a value chosen by kind: kind 0 gives the LocaleManager class name, and any other kind
 * gives the useEnglish remote flag.
 */
package app.locale;

import app.remoteconfig.RemoteConfig;

public final class InitialValueSupplier implements nb.a_2 {
    public final int kind;

    public InitialValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                return LocaleManager.class.getName();
            default:
                {
                    Boolean useEnglish = RemoteConfig.getBoolean("useEnglish");
                    // An absent flag counts as false.
                    return useEnglish != null ? useEnglish.booleanValue() : false;
                }
        }
    }
}
