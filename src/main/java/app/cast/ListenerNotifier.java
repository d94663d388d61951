/*
 * Runnable whose kind picks the job. Kind 0 treats payload as a ChromecastProxy and calls
 * onTrackEnded with its activation id on each of its listeners. Any other kind cancels payload as
 * a coroutine Job.
 */
package app.cast;

import app.ui.misc.PlaybackDevice;
import app.player.MusicPlayer;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final Object payload;

    public ListenerNotifier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlaybackDevice<?> holder = (ChromecastProxy) this.payload;
                // Read once before the loop, so every listener receives the same id.
                long sourceId = holder.getActivationId();
                for (MusicPlayer.DeviceListener listener : (Iterable<MusicPlayer.DeviceListener>) holder.getListeners()) {
                    listener.onTrackEnded(sourceId);
                }
                break;
            }
            default: {
                ((kotlinx.coroutines.Job) this.payload).cancel(null);
            }
        }
    }
}
