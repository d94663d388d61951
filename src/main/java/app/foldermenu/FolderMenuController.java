/*
 * Builds the folder menu bottom sheet as Epoxy models. It is called with an EpoxyController and
 * the current FolderMenuDialogState. Rows go in a fixed order: top space, play all, play next, add
 * to queue, add to playlist, a separator, then a hide or unhide row chosen from state. After that
 * come another separator, a destructive delete row, and bottom space. Every row's click listener
 * is bound to the same dialog fragment, so each action works through that dialog and its view
 * model.
 */
package app.foldermenu;

import app.ui.listitems.AddToPlaylistClickListener;
import app.ui.listitems.DynamicMenuActionItemModel;
import app.ui.listitems.HideFolderClickListener;
import app.ui.listitems.PlayNextClickListener;
import app.ui.listitems.SeparatorModel;
import app.ui.listitems.SeparatorView;
import app.ui.listitems.SpaceModel;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.foldermenudialog.FolderMenuDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderMenuController implements Function2 {
    public final FolderMenuDialogFragment fragment;

    public FolderMenuController(FolderMenuDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // o must be an EpoxyController and o1 a FolderMenuDialogState; anything else throws ClassCastException.
        com.airbnb.epoxy.ModelCollector controller = (com.airbnb.epoxy.EpoxyController) o;
        FolderMenuDialogState state = (FolderMenuDialogState) o1;
        SpaceModel topSpace = new SpaceModel();
        topSpace.m("topSpace");
        topSpace.heightRes(R.dimen.menu_sheet_space_height);
        controller.add(topSpace);
        DynamicMenuActionItemModel playAll = new DynamicMenuActionItemModel();
        playAll.m("playAll");
        playAll.title(R.string.menu_play_all);
        playAll.icon(R.drawable.ic_play);
        FolderMenuDialogFragment fragment = this.fragment;
        // ActionClickListener kind 0 logs playAll and plays through the dialog view model with
        // TrackListRepository.PlayAll.
        playAll.onClick(new ActionClickListener(0, fragment));
        controller.add(playAll);
        DynamicMenuActionItemModel playNext = new DynamicMenuActionItemModel();
        playNext.m("playNext");
        playNext.title(R.string.menu_play_next);
        playNext.icon(R.drawable.ic_menu_play_next);
        playNext.onClick(new PlayNextClickListener(1, fragment));
        controller.add(playNext);
        DynamicMenuActionItemModel addToPlayingQueue = new DynamicMenuActionItemModel();
        addToPlayingQueue.m("addToPlayingQueue");
        addToPlayingQueue.title(R.string.menu_add_to_queue);
        addToPlayingQueue.icon(R.drawable.ic_menu_add_to_queue);
        // Via FolderMenuCallbacks kind 0, this row shows an added or failed message and then
        // dismisses the dialog, whichever result the view model reports.
        addToPlayingQueue.onClick(new AddToQueueClickListener(fragment));
        controller.add(addToPlayingQueue);
        DynamicMenuActionItemModel addToPlaylist = new DynamicMenuActionItemModel();
        addToPlaylist.m("addToPlaylist");
        addToPlaylist.title(R.string.menu_add_to_playlist);
        addToPlaylist.icon(R.drawable.ic_menu_add_to_playlist);
        addToPlaylist.onClick(new AddToPlaylistClickListener(1, fragment));
        controller.add(addToPlaylist);
        com.airbnb.epoxy.EpoxyModel<SeparatorView> folderSeparator = new SeparatorModel();
        // Both separators are SeparatorModel instances. Their ids, folderSeparator and
        // deleteSeparator, are what tell them apart.
        folderSeparator.id("folderSeparator");
        controller.add(folderSeparator);
        // Exactly one of the two rows is added, so the row under folderSeparator follows the
        // state's hidden flag. For example, a hidden folder gets unhideFolder and no hideFolder.
        if (state.isHidden()) {
            DynamicMenuActionItemModel unhideFolder = new DynamicMenuActionItemModel();
            unhideFolder.m("unhideFolder");
            unhideFolder.title(R.string.folder_menu_unhide);
            unhideFolder.icon(R.drawable.ic_menu_unhide_folder);
            // UnhideFolderClickListener removes the view model's folder id from the hidden folders
            // and then dismisses the dialog.
            unhideFolder.onClick(new UnhideFolderClickListener(fragment));
            controller.add(unhideFolder);
        } else {
            DynamicMenuActionItemModel hideFolder = new DynamicMenuActionItemModel();
            hideFolder.m("hideFolder");
            hideFolder.title(R.string.folder_menu_hide);
            hideFolder.icon(R.drawable.ic_menu_hide_folder);
            hideFolder.onClick(new HideFolderClickListener(1, fragment));
            controller.add(hideFolder);
        }
        com.airbnb.epoxy.EpoxyModel<SeparatorView> deleteSeparator = new SeparatorModel();
        deleteSeparator.id("deleteSeparator");
        controller.add(deleteSeparator);
        DynamicMenuActionItemModel deleteFiles = new DynamicMenuActionItemModel();
        deleteFiles.m("deleteFilesFromDevice");
        deleteFiles.title(R.string.menu_delete_from_device);
        deleteFiles.icon(R.drawable.ic_menu_delete);
        // The delete row is marked destructive. Its listener, FolderMenuActionListener kind 0,
        // dismisses the dialog and deletes the folder's tracks through MainActivity's
        // trackDeleter.
        deleteFiles.destructive();
        deleteFiles.onClick(new FolderMenuActionListener(fragment, 0));
        controller.add(deleteFiles);
        SpaceModel bottomSpace = new SpaceModel();
        bottomSpace.m("bottomSpace");
        bottomSpace.heightRes(R.dimen.menu_sheet_space_height);
        controller.add(bottomSpace);
        // The models reach Epoxy through controller.add. The return value exists only because
        // Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
