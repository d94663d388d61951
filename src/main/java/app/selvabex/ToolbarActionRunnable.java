/*
 * Deferred toolbar action shared by two screens and selected by kind. The activity is stored as a
 * LocaleAwareActivity and cast to its concrete type only when invoked.
 */
package app.selvabex;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserActivity;

import app.locale.LocaleAwareActivity;

import kotlin.jvm.functions.Function0;

/** Kind 0 invokes `onDismissed` on the lyrics editor; any other kind finishes the theme chooser */
public final class ToolbarActionRunnable implements Function0 {

    public final int kind;
    public final LocaleAwareActivity activity;

    public ToolbarActionRunnable(LocaleAwareActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((SelvaBexActivity) activity).onDismissed();
                return Za.Unit.INSTANCE;
            default:
                ((ThemeChooserActivity) activity).finish();
                return Za.Unit.INSTANCE;
        }
    }
}
