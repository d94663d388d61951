/*
 * Stand-in for the Firebase Analytics measurement client (play-services-measurement) under the
 * obfuscated name the app's code calls. Nothing leaves the process: logged events, user properties
 * and consent settings are kept in memory, where a test may read them.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class s0_2 {
    private static s0_2 instance;

    /** One logged event: its name and its parameters (null when it had none). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return "LoggedEvent(" + name + ", " + params + ")";
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private final Bundle consent = new Bundle();

    private s0_2() {
    }

    /** The process's client. */
    public static synchronized s0_2 get(Context context) {
        if (instance == null) {
            instance = new s0_2();
        }
        return instance;
    }

    /** Runs one client task (an event, a consent update) at once, on the calling thread. */
    public void f(Runnable task) {
        task.run();
    }

    synchronized void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
    }

    synchronized void setConsent(Bundle settings) {
        consent.putAll(settings);
    }

    /** Sets (or with a null value removes) a user property. */
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }

    /** The events logged so far, oldest first. */
    public synchronized List<LoggedEvent> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** The user properties set so far. */
    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }

    /** The consent settings as last set, keyed like the bundle the app hands over. */
    public synchronized Bundle getConsent() {
        return new Bundle(consent);
    }
}
