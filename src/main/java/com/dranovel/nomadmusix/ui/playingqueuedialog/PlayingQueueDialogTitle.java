/*
 * Forwards to a PlayingQueueDialogFragmentTitleSource such as PlayingQueueDialogClassName: d()
 * returns that source's d() cast to String, so any non-String result throws ClassCastException
 * here.
 */
package com.dranovel.nomadmusix.ui.playingqueuedialog;

import app.collections2.l_2;

public final class PlayingQueueDialogTitle extends l_2 implements nb.a_2 {
    public final PlayingQueueDialogFragmentTitleSource $source;

    public PlayingQueueDialogTitle(PlayingQueueDialogFragmentTitleSource playingQueueDialogFragmentTitleSource_) {
        super(0);
        this.$source = playingQueueDialogFragmentTitleSource_;
    }

    @Override
    public final Object d() {
        return (String) this.$source.d();
    }
}
