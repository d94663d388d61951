package app.dormetix.dispatch;

import analytics.Screens;
import android.view.View;
import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import builders.Builders;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import lifecycle.LifecycleScopes;
import playermenu.GoArtistCoroutine;
import app.menu.actions.TrackMenuState;

/**
 * The track menu's artist row (target a TrackMenuDialogFragment): for a local track, opens the
 * artist's screen through GoArtistCoroutine in the menu's lifecycle scope; other tracks only log the
 * click.
 */
public final class ArtistNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ArtistNavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TrackMenuDialogFragment fragment = (TrackMenuDialogFragment) target;
        Screens.TrackMenuScreen.instance.click("goArtist").send();
        TrackMenuState state = (TrackMenuState) fragment.getViewModel().config.stateStore.state;
        Track track = state.track;
        if (track instanceof TrackItem) {
            Builders.launch(LifecycleScopes.lifecycleScope(fragment), null, null,
                    new GoArtistCoroutine(fragment, (TrackItem) track, null), 3);
        }
    }
}
