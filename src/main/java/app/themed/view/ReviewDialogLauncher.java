package app.themed.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows dialog fragments; a dialog is shown only while its manager has not saved its state. */
public final class ReviewDialogLauncher {
    private ReviewDialogLauncher() {
    }

    public static void show(DialogFragment dialog, FragmentManager fragmentManager) {
        show(dialog, fragmentManager, null);
    }

    /** tag null takes the dialog's class name. */
    public static void show(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        // Showing after onSaveInstanceState would throw; the dialog is dropped instead.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        dialog.show(fragmentManager, tag != null ? tag : dialog.getClass().getName());
    }

    public static void launch(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        show(dialog, fragmentManager, tag);
    }
}
