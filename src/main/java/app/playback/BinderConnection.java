/*
 * Forwards Android service-binding callbacks to a ServiceConnector. On connect, the raw IBinder is
 * cast to MusicPlayerBinder and handed over. On disconnect, null is passed so the connector drops
 * its binder. Both paths log first.
 */
package app.playback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;

import kotlin.jvm.internal.Intrinsics;

public final class BinderConnection implements ServiceConnection {

    public final ServiceConnector connector;

    public BinderConnection(ServiceConnector serviceConnector) {
        this.connector = serviceConnector;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(binder, "binder");
        ServiceConnector serviceConnector = this.connector;
        serviceConnector.logger.info("onServiceConnected");
        // The cast assumes the bound service returns a MusicPlayerBinder; any other binder type
        // throws ClassCastException here.
        serviceConnector.onBinderChanged((MusicPlayerBinder) binder);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ServiceConnector serviceConnector = this.connector;
        serviceConnector.logger.info("onServiceDisconnected");
        // Null clears the bridge's binder, so later commands are queued instead of run.
        serviceConnector.onBinderChanged(null);
    }
}
