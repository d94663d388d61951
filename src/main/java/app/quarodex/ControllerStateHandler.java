/*
 * One callback class whose kind selects among four behaviours, each casting target and the
 * argument to the types it expects. Kind 0 saves the tab order and visible tabs from a
 * tab-settings state into the library settings. Kind 1 rebuilds the legacy file picker list and
 * sets its empty view. Kind 2 dismisses a playlist menu dialog, and any other kind dismisses an
 * album menu and offers the album's track ids for adding to a playlist. Every path returns
 * Za.s_2.a, and a kind that does not fit the runtime types fails with ClassCastException.
 */
package app.quarodex;

import app.collections.q_2;
import app.collections.u_2;
import app.collections.w_2;

import androidx.fragment.app.FragmentManager;

import app.cast.StateReducer;
import app.mediadatabase.TrackItem;
import app.menuhost.AlbumMenuHost;
import app.result.Result;
import app.result.ResultOk;
import app.settings.LibrarySettingsRepository;
import app.settings2.LibraryTab;
import app.ui.binding.LegacyFilePickerBinding;

import com.dranovel.nomadmusix.ui.addtoplaylistdialog.AddToPlaylistDialogFragment;
import com.dranovel.nomadmusix.ui.albummenudialog.AlbumMenuDialogFragment;
import com.dranovel.nomadmusix.ui.legacyfilepicker.FileModel;
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerFragment;
import com.dranovel.nomadmusix.ui.legacyfilepicker.LegacyFilePickerState;
import com.dranovel.nomadmusix.ui.playlistmenudialog.PlaylistMenuDialogFragment;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import menus.handlers.ValueSetter;

import nb.l_2;

import app.collections2.k_2;
import app.collections2.y_2;

import util.FragmentActivityLookup;

public final class ControllerStateHandler implements l_2 {
    /**
     * Fixed at construction; it must agree with the runtime type of target and of the argument
     * passed to a.
     */
    public final int kind;
    public final Object target;

    public ControllerStateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        Object a2 = obj;
        List list = w_2.a;
        switch (this.kind) {
            case 0:
                {
                    QuaroDexState state = (QuaroDexState) a2;
                    QuaroDexViewModel.Companion companion = QuaroDexViewModel.Companion;
                    k_2.e(state, "state");
                    LibrarySettingsRepository settingsRepository = ((QuaroDexViewModel) this.target).settingsRepository;
                    settingsRepository.getClass();
                    List<LibraryTab> tabOrder = state.tabOrder;
                    k_2.e(tabOrder, "tabOrder");
                    y_2 tabOrderRef = new y_2<>();
                    // The tab order is copied through u_2.q. When the copy equals
                    // DEFAULT_TAB_ORDER, list is stored in its place.
                    if ((tabOrderRef.a = u_2.q((Iterable) tabOrder)).equals(LibrarySettingsRepository.DEFAULT_TAB_ORDER)) {
                        tabOrderRef.a = list;
                    }
                    // The y_2 holder carries the chosen order into the ValueSetter update.
                    settingsRepository.store.tabOrder().update(new ValueSetter(2, tabOrderRef));
                    settingsRepository.getClass();
                    Set<LibraryTab> visibleTabs = state.visibleTabs;
                    k_2.e(visibleTabs, "tabs");
                    // Visible tabs are saved after the order, as a separate update of their own
                    // store entry.
                    settingsRepository.store.visibleTabs().update(new StateReducer(2, visibleTabs));
                    return Za.s_2.a;
                }
            case 1:
                {
                    LegacyFilePickerState state2 = (LegacyFilePickerState) a2;
                    LegacyFilePickerFragment.Companion companion = LegacyFilePickerFragment.Companion;
                    k_2.e(state2, "state");
                    LegacyFilePickerFragment fragment = (LegacyFilePickerFragment) this.target;
                    fragment.getClass();
                    ((MvRxEpoxyController) fragment.epoxyController.getValue()).requestModelBuild();
                    Result<List<FileModel>, Throwable> fileModelsResult = state2.fileModelsResult;
                    // Only a ResultOk whose file list is empty shows the empty view; any other
                    // result hides it. A null file list is replaced by list before it is checked.
                    boolean z = fileModelsResult instanceof ResultOk;
                    boolean showEmpty;
                    if (z) {
                        List<FileModel> list2 = fileModelsResult.getValue();
                        showEmpty = (list2 != null ? list2 : list).isEmpty();
                    } else {
                        showEmpty = false;
                    }
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    k_2.b(binding);
                    ((LegacyFilePickerBinding) binding).emptyView.setVisibility(!showEmpty ? 8 : 0);
                    return Za.s_2.a;
                }
            case 2:
                {
                    ((Boolean) a2).booleanValue();
                    PlaylistMenuDialogFragment.Companion companion = PlaylistMenuDialogFragment.Companion;
                    PlaylistMenuDialogFragment fragment2 = (PlaylistMenuDialogFragment) this.target;
                    fragment2.dismiss();
                    return Za.s_2.a;
                }
            default:
                {
                    List<TrackItem> tracks = (List) a2;
                    AlbumMenuDialogFragment.Companion companion = AlbumMenuDialogFragment.Companion;
                    k_2.e(tracks, "tracks");
                    AlbumMenuDialogFragment fragment3 = (AlbumMenuDialogFragment) this.target;
                    // The menu is dismissed before the follow-up dialog is built.
                    fragment3.dismiss();
                    Iterable iterable = (Iterable) tracks;
                    // Collects each track's id in order, so tracks with ids 4 and 9 give [4, 9].
                    ArrayList list3 = new ArrayList(q_2.j(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        list3.add(Long.valueOf(((TrackItem) it.next()).id));
                    }
                    // An empty track list shows no dialog. A dialog is also skipped when
                    // FragmentActivityLookup.findHost returns null.
                    if (!list3.isEmpty()) {
                        AddToPlaylistDialogFragment addToPlaylistDialogFragment = AddToPlaylistDialogFragment.Companion.newInstance(AddToPlaylistDialogFragment.Companion, list3);
                        AlbumMenuHost albumMenuHost = FragmentActivityLookup.findHost(fragment3);
                        if (albumMenuHost != null) {
                            FragmentManager parentFragmentManager = fragment3.getParentFragmentManager();
                            k_2.d(parentFragmentManager, "getParentFragmentManager(...)");
                            // The host shows the new dialog on the parent fragment manager of the
                            // menu that was just dismissed.
                            albumMenuHost.showDialog(parentFragmentManager, addToPlaylistDialogFragment);
                        }
                    }
                    return Za.s_2.a;
                }
        }
    }
}
