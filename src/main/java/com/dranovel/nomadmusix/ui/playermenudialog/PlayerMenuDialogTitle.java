/*
 * Forwards to a PlayerMenuDialogFragmentTitleSource such as PlayerMenuDialogClassName: d() returns
 * that source's d() cast to String, so any non-String result throws ClassCastException here.
 */
package com.dranovel.nomadmusix.ui.playermenudialog;

import app.collections2.l_2;

public final class PlayerMenuDialogTitle extends l_2 implements nb.a_2 {
    public final PlayerMenuDialogFragmentTitleSource $source;

    public PlayerMenuDialogTitle(PlayerMenuDialogFragmentTitleSource playerMenuDialogFragmentTitleSource_) {
        super(0);
        this.$source = playerMenuDialogFragmentTitleSource_;
    }

    @Override
    public final Object d() {
        return (String) this.$source.d();
    }
}
