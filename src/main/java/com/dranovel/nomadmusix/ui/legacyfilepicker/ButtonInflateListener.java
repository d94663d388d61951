/*
 * When the view stub inflates, finds the select button inside the inflated layout and wires its
 * click to an EditMenuClickListener built with tag 2 and the owning activity. If the button is
 * missing, it throws a NullPointerException that names the missing resource.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.menu.actions.EditMenuClickListener;

import com.dranovel.nomadmusix.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonInflateListener implements ViewStub.OnInflateListener {
    public final LegacyFilePickerActivity activity;

    public ButtonInflateListener(LegacyFilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        MaterialButton buttonSelect = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_select);
        if (buttonSelect == null) {
            // The message uses the resource name rather than the numeric id, so the exception says
            // which view was missing.
            String resourceName = view.getResources().getResourceName(R.id.button_select);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout rootLayout = (LinearLayout) view;
        buttonSelect.setOnClickListener(new EditMenuClickListener(2, this.activity));
    }
}
