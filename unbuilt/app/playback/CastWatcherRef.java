package app.playback;

/**
 * Holds a back-reference to the watcher that created it; the reference is set once, in the
 * constructor.
 */
public final class CastWatcherRef {
    public final CastStateWatcher watcher;

    public CastWatcherRef(CastStateWatcher watcher) {
        this.watcher = watcher;
    }
}
