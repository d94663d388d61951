/*
 * Produces one of two values, chosen by kind: 0 builds a new BecomingNoisyReceiver for the
 * MusicPlayerBridge in owner; any other kind reads the AbstractPref in owner and passes its value
 * to j0_2.a.
 */
package app.musicplayer;

import Bb.j0_2;

import app.settings2.AbstractPref;

public final class LazyInitializer implements nb.a_2 {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object d() {
        // owner must match kind; a mismatched pair fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                return ((MusicPlayerBridge) this.owner).new BecomingNoisyReceiver();
            default:
                return j0_2.a(((AbstractPref) this.owner).readValue());
        }
    }
}
