/*
 * Dispatches five kinds of click on one listener class: a favorite click in the track menu, an ad
 * item click, shuffle playback of a folder, opening the tag editor from the player menu, and
 * confirming an album tag save. Every branch casts the target to the type its kind expects. The
 * save branch is the largest. It clears input focus, reads the album from the editor's state,
 * drops tracks with a repeated uniqueKey and builds a confirmation dialog from an inflated layout.
 * It then fills up to three preview lines and hands the album's full track list to
 * SaveAlbumTagClickListener.
 */
package app.menu.actions;

import advertising.AdItem;
import advertising.AdItemBase;
import albumtag.state.AlbumTagEditorState;
import albumtag.state.SaveAlbumTagClickListener;
import analytics.Screens;
import app.collections.CollectionUtils;
import app.mediadatabase.Album;
import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;
import app.playback.TrackListRepository;
import app.playermenu.PlayerMenuState;
import app.ui.binding.ActivityAlbumTagEditorBinding;
import app.ui.binding.ShimmerBinding;
import app.ui.listitems.AdItemView;
import com.google.android.material.button.MaterialButton;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.albumtageditor.AlbumTagEditorActivity;
import com.dranovel.nomadmusix.ui.folder.FolderFragment;
import com.dranovel.nomadmusix.ui.folder.FolderViewModel;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import dialogs.AlertDialogBuilder;
import folder.FolderAddTracksAction;
import keyboard.KeyboardUtils;
import logging.LogRoot;
import tagediting.TagEditorLauncher;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import viewmodel.PlayerViewModelRef;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class MenuActionClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * 0 favorite, 1 ad item, 2 folder shuffle, 3 player menu tag editor, any other value album tag
     * save. The target's type must match.
     */
    public final int kind;
    public MenuActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
                Screens.TrackMenuScreen.instance.click("favorite").send();
                final PlayerViewModelRef viewModel = ((TrackMenuDialogFragment)target).getViewModel();
                // Calling getClass() throws NullPointerException here if the view model is null,
                // before the action is built.
                viewModel.getClass();
                // The favorite click is carried out by ViewModelStateLambda kind 0, built around
                // this view model and run by it.
                final ViewModelStateLambda stateAction = new ViewModelStateLambda(0, viewModel);
                viewModel.runAction(stateAction);
                break;
            case 1:
                final AdItemView adItemView0 = (AdItemView)target;
                final AdItemBase item = adItemView0.item;
                // Only AdItem entries are forwarded. Another AdItemBase subtype, a null item or a
                // missing onItemClick callback makes the click do nothing.
                AdItem adItem = item instanceof AdItem ? (AdItem)item : null;
                if (adItem != null) {
                    final nb.l_2 onItemClick = adItemView0.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.a(adItem);
                    }
                }
                break;
            case 2:
                final FolderFragment.Companion folderCompanion = FolderFragment.Companion;
                Screens.FolderScreen.instance.click("playShuffle").send();
                final FolderViewModel folderViewModel = ((FolderFragment)target).getViewModel();
                final TrackListRepository playShuffle = TrackListRepository.PlayShuffle;
                final FolderViewModel.Companion factory = FolderViewModel.Companion;
                folderViewModel.getClass();
                // The shuffle request is a FolderAddTracksAction built with
                // TrackListRepository.PlayShuffle and run on the folder view model.
                final FolderAddTracksAction folderAddTracksAction = new FolderAddTracksAction(folderViewModel, playShuffle, null);
                folderViewModel.runAction(folderAddTracksAction);
                break;
            case 3:
                final PlayerMenuDialogFragment.Companion playerMenuCompanion = PlayerMenuDialogFragment.Companion;
                Screens.PlayerMenuScreen.instance.click("editTag").send();
                final PlayerMenuDialogFragment playerMenuDialogFragment = (PlayerMenuDialogFragment)this.target;
                final PlayerViewModelRef repository1 = playerMenuDialogFragment.getViewModel();
                ob.k_2.e(repository1, "repository1");
                // The player menu state is read once at click time, so only the track shown then
                // counts.
                final PlayerMenuState e2 = ((PlayerMenuState)repository1.config.stateStore.state);
                ob.k_2.e(e2, "state");
                Track track;
                // Only local tracks can be tag-edited. Any other Track type, or no track, returns
                // before dismiss() is called and before the editor opens.
                if (!((track = e2.track) instanceof TrackItem)) {
                    track = null;
                }
                if (track == null) {
                    return;
                }
                // Dismiss happens only after a TrackItem has been confirmed, so a menu showing
                // another track type stays open.
                playerMenuDialogFragment.dismiss();
                final FragmentActivity requireActivity = playerMenuDialogFragment.requireActivity();
                ob.k_2.d(requireActivity, "requireActivity(...)");
                TagEditorLauncher.open(requireActivity, (TrackItem)track);
                break;
            default:
                final int initMarker = AlbumTagEditorActivity.initMarker;
                final AlbumTagEditorActivity albumTagEditorActivity = (AlbumTagEditorActivity)target;
                // The save event is sent at once, even when the album later turns out to be
                // missing or empty.
                Screens.AlbumTagEditorScreen.instance.action("save").send();
                KeyboardUtils.hide(albumTagEditorActivity, null);
                // Any failure while moving focus to binding.focusTarget, including the throw for a
                // missing binding, is caught and logged, and the save flow goes on.
                try {
                    final View currentFocus = albumTagEditorActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    final ActivityAlbumTagEditorBinding binding = albumTagEditorActivity.binding;
                    if (binding == null) {
                        ob.k_2.i("binding");
                        throw null;
                    }
                    binding.focusTarget.requestFocus();
                }
                catch (Throwable t) {
                    LogRoot.instance.log(t, "Failed to clear focus");
                }
                final PlayerViewModelRef repository1_2 = albumTagEditorActivity.getViewModel();
                ob.k_2.e(repository1_2, "repository1");
                final AlbumTagEditorState e3 = ((AlbumTagEditorState)repository1_2.config.stateStore.state);
                final int p3 = AlbumTagEditorActivity.initMarker;
                ob.k_2.e(e3, "it");
                // The album comes from the state's lazy value. A null album, or one with no
                // tracks, ends the click without any dialog.
                final Album album = (Album)e3.albumLazy.getValue();
                if (album == null) {
                    return;
                }
                final List<TrackItem> e4 = album.tracks;
                if (e4.isEmpty()) {
                    return;
                }
                // Keep only the first track for each key
                final HashSet<Object> hashSet = new HashSet<>();
                final ArrayList<TrackItem> list = new ArrayList<>();
                // Duplicates are dropped while the order of first appearance is kept, because
                // HashSet.add returns false for a key already seen. For example, tracks A(k1),
                // B(k2), C(k1) give list [A, B].
                for (final TrackItem next : e4) {
                    if (hashSet.add(next.uniqueKey)) {
                        list.add(next);
                    }
                }
                // The layout is inflated without a parent, and each required child is looked up in
                // turn. Before each lookup, missingId is set to the id being looked up, so a
                // failed lookup falls through the nested ifs to the exception at the end with that
                // view's name.
                final View inflate = albumTagEditorActivity.getLayoutInflater().inflate(R.layout.dialog_album_tag_save, null, false);
                int missingId = R.id.addon_buttons_layout;
                final LinearLayout linearLayout = (LinearLayout)y2.b_2.a(inflate, R.id.addon_buttons_layout);
                if (linearLayout != null) {
                    missingId = R.id.back_button;
                    final MaterialButton materialButton = (MaterialButton)y2.b_2.a(inflate, R.id.back_button);
                    if (materialButton != null) {
                        missingId = R.id.buttons_layout;
                        final LinearLayout linearLayout2 = (LinearLayout)y2.b_2.a(inflate, R.id.buttons_layout);
                        if (linearLayout2 != null) {
                            missingId = R.id.details_view_1;
                            final TextView textView = (TextView)y2.b_2.a(inflate, R.id.details_view_1);
                            if (textView != null) {
                                missingId = R.id.details_view_2;
                                final TextView textView2 = (TextView)y2.b_2.a(inflate, R.id.details_view_2);
                                if (textView2 != null) {
                                    missingId = R.id.details_view_3;
                                    final TextView textView3 = (TextView)y2.b_2.a(inflate, R.id.details_view_3);
                                    if (textView3 != null) {
                                        final LinearLayout linearLayout3 = (LinearLayout)inflate;
                                        missingId = R.id.ok_button;
                                        final MaterialButton materialButton2 = (MaterialButton)y2.b_2.a(inflate, R.id.ok_button);
                                        if (materialButton2 != null) {
                                            missingId = R.id.progress_bar;
                                            final ProgressBar progressBar = (ProgressBar)y2.b_2.a(inflate, R.id.progress_bar);
                                            if (progressBar != null) {
                                                missingId = R.id.summary_text_view;
                                                if ((TextView)y2.b_2.a(inflate, R.id.summary_text_view) != null) {
                                                    // ShimmerBinding groups the root LinearLayout and
                                                    // the views found above, and is passed to the save
                                                    // listener below.
                                                    final ShimmerBinding shimmerBinding = new ShimmerBinding(linearLayout3, linearLayout, linearLayout2, progressBar, textView, textView2, textView3, materialButton, materialButton2);
                                                    final AlertDialogBuilder builder = new AlertDialogBuilder(albumTagEditorActivity);
                                                    builder.setView(linearLayout3);
                                                    builder.setCancelable(true);
                                                    // The dialog can be cancelled by back or an outside
                                                    // tap, as well as by its back button.
                                                    final AlertDialog create = builder.create();
                                                    // get(0) cannot fail here. e4 was checked to be
                                                    // non-empty, and its first track always survives
                                                    // de-duplication.
                                                    final TrackItem localTrack2 = list.get(0);
                                                    textView.setText(localTrack2.displayText());
                                                    // getOrNull returns null past the end of the list,
                                                    // so a one-track album gets an empty second line.
                                                    final TrackItem localTrack3 = (TrackItem)CollectionUtils.getOrNull(1, list);
                                                    String p5;
                                                    if (localTrack3 != null) {
                                                        p5 = localTrack3.displayText();
                                                    }
                                                    else {
                                                        p5 = "";
                                                    }
                                                    textView2.setText((CharSequence)p5);
                                                    String text;
                                                    // With more than three unique tracks, the third line
                                                    // becomes a count of the rest. For 5 tracks, lines
                                                    // one and two name tracks 1 and 2, and the plural
                                                    // string gets 5 - 2 = 3.
                                                    if (list.size() > 3) {
                                                        final Resources resources = albumTagEditorActivity.getResources();
                                                        final int quantity = R.plurals.more_count;
                                                        final int n43 = list.size() - 2;
                                                        final int n44 = n43;
                                                        final Object[] args = { n44 };
                                                        final int n45 = n43;
                                                        text = resources.getQuantityString(quantity, n45, args);
                                                    }
                                                    else {
                                                        // With three or fewer tracks, the third line shows
                                                        // the third track's text, or is empty when there are
                                                        // only two.
                                                        final TrackItem localTrack4 = (TrackItem)CollectionUtils.getOrNull(2, list);
                                                        String p6 = "";
                                                        if (localTrack4 != null) {
                                                            p6 = localTrack4.displayText();
                                                        }
                                                        text = p6;
                                                    }
                                                    textView3.setText((CharSequence)text);
                                                    final TextView textView4 = textView2;
                                                    // 0 and 8 are View.VISIBLE and View.GONE. Line two
                                                    // shows from two unique tracks up and line three
                                                    // from three up.
                                                    final boolean b2 = list.size() > 1;
                                                    int visibility = 0;
                                                    if (!b2) {
                                                        visibility = 8;
                                                    }
                                                    textView4.setVisibility(visibility);
                                                    final TextView textView5 = textView3;
                                                    int visibility2 = 0;
                                                    if (list.size() <= 2) {
                                                        visibility2 = 8;
                                                    }
                                                    textView5.setVisibility(visibility2);
                                                    final MaterialButton materialButton3 = materialButton;
                                                    // The back button closes the dialog through
                                                    // NavigationClickListener kind 3, whose default
                                                    // branch dismisses the AlertDialog.
                                                    final NavigationClickListener navigationClickListener = new NavigationClickListener(3, create);
                                                    materialButton3.setOnClickListener((View.OnClickListener)navigationClickListener);
                                                    final MaterialButton materialButton4 = materialButton2;
                                                    // The save listener gets e4, the album's full track
                                                    // list including duplicates, not the de-duplicated
                                                    // preview list.
                                                    final SaveAlbumTagClickListener saveAlbumTagClickListener = new SaveAlbumTagClickListener(create, shimmerBinding, albumTagEditorActivity, e4);
                                                    materialButton4.setOnClickListener((View.OnClickListener)saveAlbumTagClickListener);
                                                    create.show();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing. The message names that view by its
                // resource name.
                final String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
