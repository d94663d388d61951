/*
 * Pauses the player when Android reports that audio is becoming noisy. register and unregister add
 * and remove the receiver on the owning service. isRegistered guards both, so repeated calls do
 * nothing. unregister must pass the same receiver that register passed, so both take it from the
 * holder built in the constructor.
 */
package app.musicplayer;

import android.content.IntentFilter;

import app.player.MusicPlayerImpl;

import Za.g_2;
import Za.o_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import app.collections2.k_2;

public final class MusicPlayerBridge {
    public boolean isRegistered;
    public boolean isEnabled;
    public final MusicPlayerService owner;
    public final MusicPlayerService service;
    public final MusicPlayerImpl musicPlayer;
    public final o_2 receiver;

    public MusicPlayerBridge(MusicPlayerService owner, MusicPlayerService service, MusicPlayerImpl musicPlayer) {
        k_2.e(service, "service");
        k_2.e(musicPlayer, "musicPlayer");
        this.owner = owner;
        this.service = service;
        this.musicPlayer = musicPlayer;
        this.receiver = g_2.e(() -> new BecomingNoisyReceiver());
    }

    public final class BecomingNoisyReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            k_2.e(context, "context");
            k_2.e(intent, "intent");
            // Ignores a sticky broadcast delivered at registration, so only fresh intents can
            // pause playback.
            if (isInitialStickyBroadcast()) {
                return;
            }
            kc.a_2.a.a("onReceive: " + intent.getAction());
            if (k_2.a(intent.getAction(), "android.media.AUDIO_BECOMING_NOISY")) {
                MusicPlayerBridge musicPlayerBridge = MusicPlayerBridge.this;
                // Pauses only while playing, so a noisy event during pause or stop leaves the
                // state unchanged.
                if (musicPlayerBridge.musicPlayer.getState().isPlaying()) {
                    musicPlayerBridge.musicPlayer.pause();
                }
            }
        }
    }

    /** Listens for the audio output becoming noisy (headphones unplugged) while playing. */
    public final void register() {
        if (this.isRegistered) {
            return;
        }
        // Registration goes through owner, not service, and unregister also uses owner, keeping
        // the pair matched.
        this.owner.registerReceiver((BroadcastReceiver) this.receiver.getValue(), new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        this.isRegistered = true;
    }

    public final void unregister() {
        // Without this check, unregisterReceiver on a receiver that is not registered throws
        // IllegalArgumentException.
        if (!this.isRegistered) {
            return;
        }
        this.owner.unregisterReceiver((BroadcastReceiver) this.receiver.getValue());
        this.isRegistered = false;
    }
}
