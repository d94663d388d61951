/*
 * Forwards to a PlaylistFragmentTitleSource such as PlaylistScreenClassName: d() returns its d()
 * cast to String, so a non-String result throws ClassCastException.
 */
package com.dranovel.nomadmusix.ui.playlist;

import app.collections2.l_2;

public final class PlaylistTitle extends l_2 implements nb.a_2 {
    public final PlaylistFragmentTitleSource $source;

    public PlaylistTitle(PlaylistFragmentTitleSource playlistFragmentTitleSource_) {
        super(0);
        this.$source = playlistFragmentTitleSource_;
    }

    @Override
    public final Object d() {
        return (String) this.$source.d();
    }
}
