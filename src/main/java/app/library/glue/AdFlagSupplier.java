/*
 * Function0 whose behaviour depends on kind: kind 0 reports a view of "ad" through
 * Screens.LibraryScreen and returns Unit, and any other kind returns the offerAfterOnboarding
 * remote-config flag.
 */
package app.library.glue;

import analytics.Screens;

import app.remoteconfig.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdFlagSupplier implements Function0 {

    public final int kind;

    public AdFlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screens.LibraryScreen.instance.viewOf("ad").done();
                return Unit.INSTANCE;
            }
            default: {
                Boolean offer = RemoteConfig.getBoolean("offerAfterOnboarding");
                // A missing flag (null) falls back to true.
                return offer != null ? (Object) offer.booleanValue() : (Object) true;
            }
        }
    }
}
