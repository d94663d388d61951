/*
 * Forwards a click on an action sheet entry to that entry's handler. The handler runs with the
 * stored activity as its argument. Each action therefore needs its own listener instance holding
 * it.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import actionsheet.ThemedActionSheet;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ThemedActionSheet.Action action;
    public final DormeTixResultActivity activity;

    public ActionClickListener(ThemedActionSheet.Action action2, DormeTixResultActivity dormeTixResultActivity) {
        this.action = action2;
        this.activity = dormeTixResultActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = DormeTixResultActivity.ID;
        this.action.handler.perform(this.activity);
    }
}
