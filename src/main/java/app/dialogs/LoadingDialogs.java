package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.dranovel.nomadmusix.R;

/** The spinner over a screen while its task runs (layout dialog_loading); the user can't close it. */
public final class LoadingDialogs {
    private LoadingDialogs() {
    }

    public static Dialog create(Context context) {
        return new MaterialAlertDialogBuilder(context)
                .setView(R.layout.dialog_loading)
                .setCancelable(false)
                .create();
    }
}
