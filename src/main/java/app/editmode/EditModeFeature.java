package app.editmode;

import android.text.SpannableString;

import com.dranovel.nomadmusix.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.dranovel.nomadmusix.ui.shared.core.BaseAppFragment;

import toolbar.EditToolbar;
import toolbar.EditToolbarHolder;

/**
 * A list screen's edit mode as its toolbar, menu and callbacks see it: the fragment and the view
 * model (the delegate) it works on, the edit toolbar while one is shown, its holder and the titles
 * of its delete item. TrackActionsDelegate is the one edit mode of this kind and adds the actions.
 */
public abstract class EditModeFeature<TItemId, TViewState extends EditModeViewState,
        TDelegate extends EditModeDelegate<TItemId, TViewState>> {

    /** Hears the name of each edit-mode action before it runs. */
    public interface ActionListener {
        void onAction(String action);
    }

    /** The menu items that need a selection, in the edit toolbar's order. */
    public static final Integer[] menuIds = {
            R.id.playNextMenuItem, R.id.nav_show_menu, R.id.addToPlaylistMenuItem,
            R.id.play_selected, R.id.shareMenuItem, R.id.deleteFilesMenuItem};

    private BaseAppFragment fragment;
    private TDelegate viewModel;
    /** The edit toolbar while one is shown, else null. */
    public EditToolbar selectionState;
    public EditToolbarHolder editToolbarHolder;
    /** The delete item's title as the menu has it, and a copy colored over its whole length. */
    public CharSequence pendingTitle;
    public SpannableString styledTitle;
    public ActionListener tracksListener;

    /** The edit toolbar's menu layout. */
    public final int layoutRes = R.layout.edit_mode_tracks_menu;
    /** The edit toolbar's menu clicks. */
    public final EditMenuClickListener lifecycleObserver = new EditMenuClickListener(this);

    public BaseAppFragment getFragment() {
        return fragment;
    }

    public void setFragment(BaseAppFragment fragment) {
        this.fragment = fragment;
    }

    public TDelegate getViewModel() {
        return viewModel;
    }

    public void setViewModel(TDelegate viewModel) {
        this.viewModel = viewModel;
    }

    /** The view model, as the tracks tab's long press (app.tracks.EnterEditModeOrPlaylistCreateHandler) selects through it. */
    public TDelegate getSelection() {
        return viewModel;
    }

    /** Leaves edit mode through the view model. */
    public void exitEditMode2() {
        viewModel.exitEditMode();
    }

    /*
     * The edit mode's suspending actions (TrackActionsDelegate's), in the static form their
     * continuations (app.editmode.*Continuation) call them: the feature first, then the
     * continuation.
     */
    public static Object addSelectedToPlayingQueue(EditModeFeature<?, ?, ?> feature, Continuation<? super Unit> continuation) {
        return ((TrackActionsDelegate<?, ?, ?>) feature).playLast(continuation);
    }

    public static Object addToPlaylist(EditModeFeature<?, ?, ?> feature, Continuation<? super Unit> continuation) {
        return ((TrackActionsDelegate<?, ?, ?>) feature).addToPlaylist(continuation);
    }

    public static Object deleteFiles(EditModeFeature<?, ?, ?> feature, Continuation<? super Unit> continuation) {
        return ((TrackActionsDelegate<?, ?, ?>) feature).deleteFiles(continuation);
    }

    public static Object playSelected(EditModeFeature<?, ?, ?> feature, Continuation<? super Unit> continuation) {
        return ((TrackActionsDelegate<?, ?, ?>) feature).playSelected(continuation);
    }

    public static Object playSelectedNext(EditModeFeature<?, ?, ?> feature, Continuation<? super Unit> continuation) {
        return ((TrackActionsDelegate<?, ?, ?>) feature).playNext(continuation);
    }

    public static Object shareTracks(EditModeFeature<?, ?, ?> feature, Continuation<? super Unit> continuation) {
        return ((TrackActionsDelegate<?, ?, ?>) feature).shareTracks(continuation);
    }
}
