/*
 * Callback that records an "ad" click event for the tracks screen and returns Unit; the tracks
 * list builder passes it to the ad slot as its onAdClick handler.
 */
package app.tracks;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AdViewLogger implements Function0 {
    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        Screens.TracksScreen.instance.click("ad").send();
        return Unit.INSTANCE;
    }
}
