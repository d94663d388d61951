package app.tracks;

import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hears whether a play request of a menu went through. Kind 1 (the folder menu's "play all")
 * closes the folder menu once the tracks were handed to the player, whatever the result.
 */
public final class PlayResultCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public PlayResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object result) {
        if (kind == 1) {
            ((FolderMenuDialogFragment) target).dismiss();
        }
        return Unit.INSTANCE;
    }
}
