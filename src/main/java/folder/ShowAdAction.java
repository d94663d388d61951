/*
 * Logs a view event for "ad" on the folder screen's event tracker and returns Unit, with no other
 * effect.
 */
package folder;

import analytics.Screens;

import kotlin.Unit;
import app.functions.Function0;

import com.dranovel.nomadmusix.ui.folder.FolderFragment;

public final class ShowAdAction implements Function0 {
    public ShowAdAction() {
    }

    @Override
    public final Object invoke() {
        FolderFragment.Companion companion = FolderFragment.Companion;
        Screens.Folder.events.viewOf("ad").done();
        return Unit.INSTANCE;
    }
}
