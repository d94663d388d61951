/*
 * Builds the track menu's list as Epoxy models from the current TrackMenuState and is called with
 * the controller and the state. A null track yields a single loader row whose bind callback shows
 * the loader view. Otherwise it adds the menu items in a fixed order between a top and a bottom
 * space, grouped by separators. Each item gets a click listener built with the fragment and a case
 * id that selects its action inside the shared listener classes. Which items appear depends on
 * whether the track is a TrackItem and on the fragment's flags, which must be set before this
 * runs.
 */
package app.menu.actions;

import app.dormetix.dispatch.ArtistNavigationClickListener;
import app.dormetix.dispatch.YouTubeSearchClickListener;

import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;

import app.ui.listitems.ListLoaderViewModel;
import app.ui.listitems.MenuItemModel;
import app.ui.listitems.SeparatorModel;
import app.ui.listitems.SeparatorView;
import app.ui.listitems.SpaceModel;

import com.dranovel.nomadmusix.R;
import menus.handlers.ActionClickListener;
import app.tageditor.FocusOrPlayNextClickListener;
import app.tageditor.MultiActionClickListener;
import app.tageditor.TrackActionClickListener;

import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;

import app.collections2.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackMenuEpoxyBuilder implements Function2 {

    /**
     * This dialog's flags decide the optional items, and every click listener receives the dialog
     * as its captured object.
     */
    public final TrackMenuDialogFragment fragment;

    public TrackMenuEpoxyBuilder(TrackMenuDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object state) {
        // The controller arrives untyped and is cast to EpoxyController, and the state is cast to
        // TrackMenuState.
        com.airbnb.epoxy.ModelCollector controller = (com.airbnb.epoxy.EpoxyController) o;
        TrackMenuState state1 = (TrackMenuState) state;

        TrackMenuDialogFragment.Companion companion = TrackMenuDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(controller, "$this$simpleController");
        Intrinsics.checkNotNullParameter(state1, "state");
        final Track track = state1.track;
        // With no track, only the loader row is added and none of the menu items.
        if (track == null) {
            ListLoaderViewModel loader = new ListLoaderViewModel();
            loader.m("loaderView");
            LoaderBinder binder = new LoaderBinder();
            loader.o();
            // The LoaderBinder set here calls show() on the ListLoaderView when the row is bound.
            loader.bindCallback = binder;
            controller.add(loader);
        } else {
            SpaceModel topSpace = new SpaceModel();
            topSpace.m("topSpace");
            topSpace.heightRes(R.dimen.menu_sheet_space_height);
            controller.add(topSpace);

            TrackMenuDialogFragment trackMenuDialogFragment = fragment;

            MenuItemModel playNext = new MenuItemModel();
            playNext.m("playNext");
            playNext.titleRes(R.string.menu_play_next);
            playNext.iconRes(R.drawable.ic_menu_play_next);
            // Case id 1 with the fragment selects the play-next action inside
            // FocusOrPlayNextClickListener, and the ids below pick actions the same way in their
            // own listener classes.
            playNext.clickListener(new FocusOrPlayNextClickListener(1, trackMenuDialogFragment));
            controller.add(playNext);

            MenuItemModel addToQueue2 = new MenuItemModel();
            addToQueue2.m("addToPlayingQueue");
            addToQueue2.titleRes(R.string.menu_add_to_queue);
            addToQueue2.iconRes(R.drawable.ic_menu_add_to_queue);
            // Case 0 of QueueMenuClickListener logs the event and hands the queue update to
            // QueueStateCallback.
            addToQueue2.clickListener(new QueueMenuClickListener(0, trackMenuDialogFragment));
            controller.add(addToQueue2);

            MenuItemModel addToPlaylist2 = new MenuItemModel();
            addToPlaylist2.m("addToPlaylist");
            addToPlaylist2.titleRes(R.string.menu_add_to_playlist);
            addToPlaylist2.iconRes(R.drawable.ic_menu_add_to_playlist);
            addToPlaylist2.clickListener(new FragmentActionClickListener(trackMenuDialogFragment, 0));
            controller.add(addToPlaylist2);

            TrackMenuDialogFragment.Flags flags = trackMenuDialogFragment.flags;
            // When flags is unset, the build ends in an exception here, either from the call or
            // from the throw null after it. So the fragment must set flags before the first build.
            if (flags == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flags");
                throw null;
            }
            // Only a TrackItem gets the navigation, ringtone, cut, tag, lyrics and delete entries,
            // while other Track types show only the shared items.
            boolean visibleInPlayer = track instanceof TrackItem;
            if (visibleInPlayer) {
                boolean hideAlbumNavigation = flags.hideAlbum;
                boolean hideArtistNavigation = flags.hideArtist;
                // The separator is added only if at least one of album and artist is shown. For
                // example, hideAlbum true and hideArtist false gives the separator plus the artist
                // item, and both true gives neither.
                if (!hideAlbumNavigation || !hideArtistNavigation) {
                    com.airbnb.epoxy.EpoxyModel<SeparatorView> navigationSeparator4 = new SeparatorModel();
                    navigationSeparator4.id("navigationSeparator");
                    controller.add(navigationSeparator4);
                    if (!hideAlbumNavigation) {
                        MenuItemModel album = new MenuItemModel();
                        album.m("album");
                        album.titleRes(R.string.menu_go_to_album);
                        album.iconRes(R.drawable.ic_menu_album);
                        album.clickListener(new NavigationClickListener(0, trackMenuDialogFragment));
                        controller.add(album);
                    }
                    if (!hideArtistNavigation) {
                        MenuItemModel artist = new MenuItemModel();
                        artist.m("artist");
                        artist.titleRes(R.string.menu_go_to_artist);
                        artist.iconRes(R.drawable.ic_menu_artist);
                        artist.clickListener(new ArtistNavigationClickListener(2, trackMenuDialogFragment));
                        controller.add(artist);
                    }
                }
            }
            MenuItemModel searchOnYouTube = new MenuItemModel();
            searchOnYouTube.m("searchOnYouTube");
            searchOnYouTube.titleRes(R.string.menu_search_youtube);
            searchOnYouTube.iconRes(R.drawable.ic_menu_youtube);
            searchOnYouTube.clickListener(new YouTubeSearchClickListener(2, trackMenuDialogFragment));
            controller.add(searchOnYouTube);

            com.airbnb.epoxy.EpoxyModel<SeparatorView> playSeparator = new SeparatorModel();
            playSeparator.id("playSeparator");
            controller.add(playSeparator);

            if (visibleInPlayer) {
                MenuItemModel setAsRingtone = new MenuItemModel();
                setAsRingtone.m("setAsRingtone");
                setAsRingtone.titleRes(R.string.menu_set_ringtone);
                setAsRingtone.iconRes(R.drawable.ic_menu_ringtone);
                setAsRingtone.clickListener(new RingtoneArtistClickListener(0, trackMenuDialogFragment));
                controller.add(setAsRingtone);

                MenuItemModel dormeTix3 = new MenuItemModel();
                dormeTix3.m("dormeTix");
                dormeTix3.titleRes(R.string.menu_cut_audio);
                dormeTix3.iconRes(R.drawable.ic_menu_cut);
                dormeTix3.clickListener(new MultiActionClickListener(1, trackMenuDialogFragment));
                controller.add(dormeTix3);

                MenuItemModel editTag4 = new MenuItemModel();
                editTag4.m("editTag");
                editTag4.titleRes(R.string.menu_edit_tags);
                editTag4.iconRes(R.drawable.ic_menu_edit);
                editTag4.clickListener(new EditTagClickListener(0, trackMenuDialogFragment));
                controller.add(editTag4);

                MenuItemModel editLyrics5 = new MenuItemModel();
                editLyrics5.m("editLyrics");
                editLyrics5.titleRes(R.string.menu_edit_lyrics);
                editLyrics5.iconRes(R.drawable.ic_menu_lyrics);
                // EditMenuClickListener case 0 opens the editor only for a TrackItem, which
                // matches the visibleInPlayer check around this item.
                editLyrics5.clickListener(new EditMenuClickListener(0, trackMenuDialogFragment));
                controller.add(editLyrics5);
            }
            com.airbnb.epoxy.EpoxyModel<SeparatorView> infoSeparator = new SeparatorModel();
            infoSeparator.id("infoSeparator");
            controller.add(infoSeparator);

            MenuItemModel details7 = new MenuItemModel();
            details7.m("details");
            details7.titleRes(R.string.menu_details);
            details7.iconRes(R.drawable.ic_menu_details);
            // DetailsArtworkClickListener case 0 dismisses the dialog and pushes a details screen
            // for the fragment's trackId.
            details7.clickListener(new DetailsArtworkClickListener(0, trackMenuDialogFragment));
            controller.add(details7);

            MenuItemModel share8 = new MenuItemModel();
            share8.m("share");
            share8.titleRes(R.string.menu_share);
            share8.iconRes(R.drawable.ic_menu_share);
            // ShareDeleteClickListener case 0 shares the track from the current state and closes
            // the dialog.
            share8.clickListener(new ShareDeleteClickListener(0, trackMenuDialogFragment));
            controller.add(share8);

            // flags is read again with the same guard before the remove item is considered.
            TrackMenuDialogFragment.Flags flags2 = trackMenuDialogFragment.flags;
            if (flags2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flags");
                throw null;
            }
            // This item depends only on canRemoveFromPlaylist, not on the track type, so it can
            // also appear for tracks that are not TrackItem.
            if (flags2.canRemoveFromPlaylist) {
                MenuItemModel removeFromPlaylist10 = new MenuItemModel();
                removeFromPlaylist10.m("removeFromPlaylist");
                removeFromPlaylist10.titleRes(R.string.menu_remove_from_playlist);
                removeFromPlaylist10.iconRes(R.drawable.ic_menu_close);
                removeFromPlaylist10.clickListener(new TrackActionClickListener(1, trackMenuDialogFragment));
                controller.add(removeFromPlaylist10);
            }
            if (visibleInPlayer) {
                MenuItemModel deleteItem = new MenuItemModel();
                deleteItem.m("deleteFileFromDevice");
                deleteItem.titleRes(R.string.menu_delete);
                deleteItem.iconRes(R.drawable.ic_menu_delete);
                // Delete is marked destructive and is the last item before the bottom space.
                deleteItem.destructive();
                deleteItem.clickListener(new ActionClickListener(1, trackMenuDialogFragment));
                controller.add(deleteItem);
            }
            SpaceModel bottomSpace = new SpaceModel();
            bottomSpace.m("bottomSpace");
            bottomSpace.heightRes(R.dimen.menu_sheet_space_height);
            controller.add(bottomSpace);
        }
        // The models reach the list only through the controller, so the return value is just Unit.
        return Unit.INSTANCE;
    }
}
