/*
 * Sends named analytics events with optional string parameters. When enabled is false, the event
 * is only written to the local log. Otherwise the parameters are packed into a Bundle and the
 * event is handed to the FirebaseAnalytics instance in firebaseAnalytics, so that field must be
 * set before the first call with enabled true.
 */
package analytics;

import android.os.Bundle;

import app.collections.IterableUtils;

import bundles.BundleUtils;

import com.google.android.gms.internal.measurement.Q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import app.collections2.Intrinsics;

import logging.LogRoot;

import kotlin.Pair;

public final class AnalyticsLogger {
    public FirebaseAnalytics firebaseAnalytics;
    public boolean enabled;

    public final void logEvent(String eventName, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Names longer than 40 characters get a warning instead of the usual debug line; a
        // 41-character name logs "log: <name>, size: 41, too long!".
        if (!enabled) {
            int len = eventName.length();
            if (len > 40) {
                LogRoot.logger.warn("log: " + eventName + ", size: " + len + ", too long!");
            } else {
                LogRoot.logger.debug("log: " + eventName + ", size: " + len + ", params: " + params);
            }
        } else {
            Bundle bundle;
            if (params != null) {
                Iterable<Map.Entry<String, String>> entries = params.entrySet();
                ArrayList<Pair> pairs = new ArrayList<>(IterableUtils.sizeOrDefault(entries));
                // Each map entry becomes one key-value Pair, in the map's own iteration order.
                for (Map.Entry<String, String> entry : entries) {
                    pairs.add(new Pair(entry.getKey(), entry.getValue()));
                }
                Pair[] pairArray = pairs.toArray(new Pair[0]);
                // A null params map yields a null bundle, while an empty map still goes through
                // bundleOf with zero pairs.
                bundle = BundleUtils.bundleOf(Arrays.copyOf(pairArray, pairArray.length));
            } else {
                bundle = null;
            }

            s0_2 client = firebaseAnalytics.a;
            client.f(new Q0_2(client, null, eventName, bundle, false));
        }

    }

}
