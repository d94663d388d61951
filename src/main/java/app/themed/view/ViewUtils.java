package app.themed.view;

import android.view.View;

/** Helpers over views. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Gives view the content description of string resource descriptionRes. */
    public static void setDescription(View view, int descriptionRes) {
        view.setContentDescription(view.getContext().getString(descriptionRes));
    }
}
