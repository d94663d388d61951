/*
 * Logs an "ad" click event on the folder screen's event tracker and returns Unit; it touches no ad
 * view.
 */
package folder;

import analytics.Screens;

import kotlin.Unit;
import app.functions.Function0;

import com.dranovel.nomadmusix.ui.folder.FolderFragment;

public final class HideAdAction implements Function0 {
    public HideAdAction() {
    }

    @Override
    public final Object invoke() {
        FolderFragment.Companion companion = FolderFragment.Companion;
        Screens.Folder.events.click("ad").done();
        return Unit.INSTANCE;
    }
}
