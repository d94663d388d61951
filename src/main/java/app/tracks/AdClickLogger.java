/*
 * Callback that records an "ad" impression event for the tracks screen and returns Unit; the
 * tracks list builder passes it to the ad slot as its onImpression handler.
 */
package app.tracks;

import analytics.Screens;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class AdClickLogger implements Function0 {
    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        Screens.TracksScreen.instance.impression("ad").send();
        return Unit.INSTANCE;
    }
}
