package common;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

/** Dialogs the screens build alike: a progress dialog that can't be cancelled while work runs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static Dialog createProgressDialog(Context context) {
        ProgressBar progress = new ProgressBar(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        progress.setPadding(padding, padding, padding, padding);
        return new AlertDialog.Builder(context).setView(progress).setCancelable(false).create();
    }
}
