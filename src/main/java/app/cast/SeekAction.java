/*
 * Function object that, when applied to a ChromecastService2, calls seekTo with the position
 * stored at construction and returns Za.s_2.a.
 */
package app.cast;

import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2;

public final class SeekAction implements nb.l_2 {

    public final long position;

    public SeekAction(long position) {
        this.position = position;
    }

    @Override
    public final Object a(Object it) {
        ob.k_2.e((ChromecastService2) it, "it");
        {
            ChromecastService2 iPlaybackService = (ChromecastService2) it;

            long position = this.position;
            iPlaybackService.seekTo(position);
            return Za.s_2.a;
        }
    }
}
