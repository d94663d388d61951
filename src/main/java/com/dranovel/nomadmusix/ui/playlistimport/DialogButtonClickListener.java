/*
 * One click handler serves two dialogs, and buttonType picks both which fragment type the stored
 * fragment is cast to and what the click does. Type 0 sends a SelectAllItemsAction to the playlist
 * import view model. Any other value raises the playback speed through the speed dialog's playback
 * controller.
 */
package com.dranovel.nomadmusix.ui.playlistimport;

import android.view.View;

import app.playback.PlaybackController;

import com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment;
import com.dranovel.nomadmusix.ui.shared.core.MvRxMaterialDialogFragment;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonType;
    public final MvRxMaterialDialogFragment fragment;

    public DialogButtonClickListener(MvRxMaterialDialogFragment mvRxMaterialDialogFragment, int i) {
        this.buttonType = i;
        this.fragment = mvRxMaterialDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        MvRxMaterialDialogFragment mvRxMaterialDialogFragment = this.fragment;
        // buttonType and the fragment given to the constructor must match, because each branch
        // casts the fragment and a mismatch throws ClassCastException.
        switch (this.buttonType) {
            case 0:
                SystemPlaylistImportDialogFragment.Companion companion = SystemPlaylistImportDialogFragment.Companion;
                ((SystemPlaylistImportDialogFragment) mvRxMaterialDialogFragment).getViewModel().dispatch(new SelectAllItemsAction());
                return;
            default:
                PlaybackSpeedDialogFragment.Companion companion2 = PlaybackSpeedDialogFragment.Companion;
                PlaybackSpeedDialogFragment playbackSpeedDialogFragment = (PlaybackSpeedDialogFragment) mvRxMaterialDialogFragment;
                // The inner quotient (speed + 0.05 − 0.25) / 0.05 counts 0.05 steps above 0.25
                // after the step; from speed 1.0 it is 16, which maps back through × 0.05 + 0.25
                // to 1.05.
                PlaybackController playbackController = playbackSpeedDialogFragment.getViewModel().playbackBridge;
                // Steps the speed up by 0.05, snapped to the 0.05 grid and kept within 0.25..2.0
                playbackController.setSpeed(tb.e_2.f(L5.a_2.c((playbackController.getState().speedState.getSpeed() + 0.05F - 0.25F) / 0.05F) * 0.05F + 0.25F, 0.25F, 2.0F));
                return;
        }
    }
}
