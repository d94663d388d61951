package app.playback;

/**
 * Holds a back-reference to the watcher that created it; the reference is set once, in the
 * constructor.
 */
public final class CastWatcherRef implements com.google.android.gms.cast.framework.CastStateListener {
    public final CastStateWatcher watcher;

    public CastWatcherRef(CastStateWatcher watcher) {
        this.watcher = watcher;
    }

    /** The cast state changed: the watcher is told whether a cast device is connected. */
    @Override
    public void onCastStateChanged(int state) {
        watcher.setConnected(state == com.google.android.gms.cast.framework.CastState.CONNECTED);
    }
}
