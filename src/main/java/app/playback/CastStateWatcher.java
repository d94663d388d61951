/*
 * Tracks whether casting is usable by combining two flags. The connected flag is set from cast
 * state changes through CastWatcherRef. The sessionActive flag is set by CastSessionListener. Each
 * setter ignores repeated values and then publishes the AND of both flags to connectedFlow, which
 * is exposed read-only as connectedState. Only connection changes raise an analytics event on the
 * cast screen.
 */
package app.playback;

import android.app.Application;

import analytics.ScreenEvents;
import analytics.Screens;

import app.logging.LogRoot;
import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.modules.ConnectionState;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CastStateWatcher {
    public final Application application;
    public boolean connected;
    /**
     * Holds connected && sessionActive. For example, connected true with no session yet still
     * reads false.
     */
    public final MutableStateFlow connectedFlow;
    public final StateFlow connectedState;
    public final CastSessionListener listener;
    public final TaggedForestTree logger;
    public boolean sessionActive;
    public ConnectionState state;
    public final CastWatcherRef stateHolder;

    public CastStateWatcher(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.application = application;
        this.logger = ForestTreeKt.tagged(LogRoot.root, "CastStateWatcher");
        this.state = ConnectionState.Uninitialized;
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.connectedFlow = mutableStateFlow;
        this.connectedState = FlowKt.asStateFlow(mutableStateFlow);
        this.stateHolder = new CastWatcherRef(this);
        this.listener = new CastSessionListener(this);
    }

    public final void setConnected(boolean z4) {
        // The early return keeps a repeated state from firing a second analytics event.
        if (this.connected == z4) {
            return;
        }
        this.connected = z4;
        ScreenEvents screenEventsOn = Screens.CastScreen.events;
        String eventName = z4 ? "connected" : "disconnected";
        screenEventsOn.on(eventName).done();
        // Publishes the combined value, not z4 alone.
        this.connectedFlow.setValue(Boolean.valueOf(this.connected && this.sessionActive));
    }

    public final void setSessionActive(boolean z4) {
        if (this.sessionActive == z4) {
            return;
        }
        this.sessionActive = z4;
        this.connectedFlow.setValue(Boolean.valueOf(this.connected && z4));
    }
}
