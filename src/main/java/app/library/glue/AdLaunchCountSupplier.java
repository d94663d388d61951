/*
 * Function0 whose behaviour depends on kind: kind 0 reports a click on "ad" through
 * Screens.LibraryScreen and returns Unit, and any other kind returns the launchCountForPlayerAd
 * remote-config integer.
 */
package app.library.glue;

import analytics.Screens;

import app.remoteconfig.RemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdLaunchCountSupplier implements Function0 {

    public final int kind;

    public AdLaunchCountSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Screens.LibraryScreen.instance.click("ad").done();
                return Unit.INSTANCE;
            }
            default: {
                Integer launchCount = RemoteConfig.getInt("launchCountForPlayerAd");
                // A missing value (null) is returned as -1, boxed as an Integer.
                return launchCount != null ? (Object) launchCount.intValue() : (Object) (-1);
            }
        }
    }
}
