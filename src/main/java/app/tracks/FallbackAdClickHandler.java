/*
 * Click handler for a fallback ad item: it logs a "fallbackAd" click with the ad's key as the
 * "data" parameter, then opens the ad's link URL with the fragment's context.
 */
package app.tracks;

import android.content.Context;

import advertising.AdItem;
import analytics.ScreenEvents;
import analytics.Screens;
import app.util.UrlLauncher;

import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FallbackAdClickHandler implements Function1 {
    public final TracksFragment fragment;

    public FallbackAdClickHandler(TracksFragment tracksFragment) {
        this.fragment = tracksFragment;
    }

    @Override
    public final Object invoke(Object adArg) {
        AdItem adItem = (AdItem) adArg;
        KProperty<Object>[] properties = TracksFragment.delegatedProperties;
        String adType = adItem.getAdKey();
        ScreenEvents events = Screens.TracksScreen.instance;
        events.getClass();
        Intrinsics.checkNotNullParameter(adType, "adType");
        ScreenEvents.Event event = events.click("fallbackAd");
        event.param("data", adType);
        event.send();
        // requireContext throws IllegalStateException if the fragment is not attached, so a click
        // after detach fails here after the event has already been sent.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        UrlLauncher.openUrl(requireContext, adItem.getLinkUrl());
        return Unit.INSTANCE;
    }
}
