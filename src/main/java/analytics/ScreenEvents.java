/*
 * Builds analytics event names by joining a fixed screen prefix, an optional part and a suffix
 * with underscores, and wraps each name in an Event that collects string parameters and sends
 * itself. Subclasses supply the prefix once through the constructor. Every builder only
 * concatenates strings and allocates a new Event, so no state is shared between events. Event is
 * an inner class tied to its screen, and send hands the name and parameters to the logger held in
 * Screens.logger, dropping the event when that field is null.
 */
package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.collections2.Intrinsics;

public abstract class ScreenEvents {

    /**
     * Prefix of every name built here; it is never checked for null, so a null prefix yields names
     * starting with "null".
     */
    public final String screenName;
    public ScreenEvents(String screenName) {
        this.screenName = screenName;
    }


    /**
     * "Main" with start("load") gives "Main_load_start"; a null eventName is appended as the text
     * "null".
     */
    public final ScreenEvents.Event start(String eventName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(eventName);
        builder.append("_start");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * Takes no part, so "Main" gives "Main_view"; viewOf and view(String) put a component between
     * prefix and suffix.
     */
    public final ScreenEvents.Event view() {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append("_view");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * "Main" with viewOf("promotion") gives "Main_promotion_view".
     */
    public final ScreenEvents.Event viewOf(String component) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(component);
        builder.append("_view");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * The suffix is camel case "_longClick", so "Playlists" with longClick("playlist") gives
     * "Playlists_playlist_longClick".
     */
    public final ScreenEvents.Event longClick(String buttonName) {
            StringBuilder builder = new StringBuilder();
            builder.append(screenName);
            builder.append('_');
            builder.append(buttonName);
            builder.append("_longClick");
            String name = builder.toString();

            ScreenEvents.Event event = new Event(name);
            return event;
    }

    /**
     * "Main" with done("x") gives "Main_x_done"; this only builds the Event, unlike Event.done,
     * which sends it.
     */
    public final ScreenEvents.Event done(String eventName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(eventName);
        builder.append("_done");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * The suffix "_fail" differs from failure's "_failure", so the two builders report separate
     * event names for the same part.
     */
    public final ScreenEvents.Event fail(String eventName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(eventName);
        builder.append("_fail");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * "Main" with error("io") gives "Main_io_error".
     */
    public final ScreenEvents.Event error(String errorName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(errorName);
        builder.append("_error");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);

        return event;
    }

    /**
     * The suffix comes after the part: "Main" with on("x") gives "Main_x_on".
     */
    public final ScreenEvents.Event on(String eventName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(eventName);
        builder.append("_on");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * The screen-specific helpers in Screens mostly go through here: "Main" with
     * click("scrollToTop") gives "Main_scrollToTop_click".
     */
    public final ScreenEvents.Event click(String buttonName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(buttonName);
        builder.append("_click");
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * "Main" with run("x") gives "Main_x_run".
     */
    public final ScreenEvents.Event run(String buttonName) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(buttonName);
        builder.append("_run");
        String name = builder.toString();

        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * Builds the same name as event(String), "Main" with component("x") giving "Main_x", but
     * rejects a null part up front instead of appending "null".
     */
    public final ScreenEvents.Event component(String component) {
        Intrinsics.checkNotNullParameter(component, "component");
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(component);
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * The boolean is appended as the text "true" or "false": "Main" with withFlag("x", false)
     * gives "Main_x_false".
     */
    public final ScreenEvents.Event withFlag(String flagName, boolean flagValue) {
        StringBuilder builder = new StringBuilder();
        builder.append(screenName);
        builder.append('_');
        builder.append(flagName);
        builder.append('_');
        builder.append(flagValue);
        String name = builder.toString();
        ScreenEvents.Event event = new Event(name);
        return event;
    }

    /**
     * The builders below serve callers that use other names; each follows the same pattern:
     * "Main" with event("x") gives "Main_x", with impression("x") "Main_x_impression".
     */
    public final ScreenEvents.Event event(String eventName) {
        return new Event(screenName + '_' + eventName);
    }

    public final ScreenEvents.Event impression(String component) {
        return new Event(screenName + '_' + component + "_impression");
    }

    public final ScreenEvents.Event action(String actionName) {
        return new Event(screenName + '_' + actionName + "_action");
    }

    public final ScreenEvents.Event shown(String component) {
        return new Event(screenName + '_' + component + "_shown");
    }

    public final ScreenEvents.Event attempt(String eventName) {
        return new Event(screenName + '_' + eventName + "_attempt");
    }

    public final ScreenEvents.Event success(String eventName) {
        // succeeded forwards here, so its names end in "_success".
        return new Event(screenName + '_' + eventName + "_success");
    }

    public final ScreenEvents.Event failure(String eventName) {
        return new Event(screenName + '_' + eventName + "_failure");
    }

    public final ScreenEvents.Event complete(String eventName) {
        return new Event(screenName + '_' + eventName + "_complete");
    }

    /** The same as withFlag: "Main" with toggle("x", true) gives "Main_x_true". */
    public final ScreenEvents.Event toggle(String flagName, boolean flagValue) {
        return withFlag(flagName, flagValue);
    }

    /** viewOf under the name other callers use: "Main" with view("x") gives "Main_x_view". */
    public final ScreenEvents.Event view(String component) {
        return viewOf(component);
    }

    /** start, success and fail under the names the cutter's load logger calls. */
    public final ScreenEvents.Event started(String eventName) {
        // Names end in "_start", not "_started": started("x") on "Main" gives "Main_x_start".
        return start(eventName);
    }

    public final ScreenEvents.Event succeeded(String eventName) {
        return success(eventName);
    }

    /**
     * Forwards to fail, not failure, so the name ends in "_fail": failed("x") on "Main" gives
     * "Main_x_fail".
     */
    public final ScreenEvents.Event failed(String eventName) {
        return fail(eventName);
    }

    /** The screen's prefix. */
    public final String getName() {
        return screenName;
    }

    /**
     * Inner class, so each Event holds its screen. The name is fixed at construction while params
     * may grow until sent; sending does not clear params, so sending one Event twice logs the same
     * name and parameters again.
     */
    public final class Event {
        public final String eventName;
        /**
         * Stays null until the first non-null value is put, in which case logEvent receives null
         * rather than an empty map.
         */
        public Map<String, String> params;

        public Event(String eventName) {
            // Builder names are never null here, since string concatenation turns null parts into
            // "null".
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            this.eventName = eventName;
        }

        /**
         * A null value is dropped without creating the map; a repeated key replaces the earlier
         * value but keeps its first position.
         */
        public final void putParam(String key, String value) {
            if (value != null) {
                // Created lazily as a LinkedHashMap so parameters keep the order in which they
                // were first put.
                params = params != null ? params :  new LinkedHashMap<>();
                params.put(key, value);
            }
        }

        /** putParam under the name other callers use; returns the event so calls can chain. */
        public final Event param(String key, String value) {
            putParam(key, value);
            return this;
        }

        /** send() under the name other callers use. */
        public final void log() {
            send();
        }

        /** send() under the name other callers use. */
        public final void done() {
            send();
        }

        /** send() under the name other callers use. */
        public final void view() {
            send();
        }

        public final void send() {
            // Read on every send, so events sent before this field is set, or while it is null,
            // are lost rather than queued.
            AnalyticsLogger logger = Screens.logger;
            if (logger != null) {
                logger.logEvent(this.eventName, this.params);
            }

        }
    }
}
