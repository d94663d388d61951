/*
 * Function object that, when applied to a ChromecastService2, passes its stored muted flag to the
 * service's setShuffle method and returns Za.s_2.a.
 */
package app.cast;

import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2;

public final class MuteAction implements nb.l_2 {

    public final boolean muted;

    public MuteAction(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final Object a(Object it) {
        ob.k_2.e((ChromecastService2) it, "it");
        {
            ChromecastService2 iPlaybackService = (ChromecastService2) it;

            iPlaybackService.setShuffle(muted);
            return Za.s_2.a;
        }
    }
}
