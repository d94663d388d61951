/*
 * Builds the rows of the player menu dialog from the current PlayerMenuState, as a two-argument
 * function that receives an Epoxy controller and the state. While there is no track, it adds only
 * a loading row. Otherwise it adds rows in a fixed order: spacing, playback speed, volume,
 * equalizer, queue actions, add-to-playlist, details, share and spacing. A TrackItem track also
 * gets album, artist, web search, ringtone, editing and delete rows. Each row's click listener
 * receives the dialog fragment, so the action runs against it.
 */
package app.playermenu;

import app.artist.state.ActionListener;
import app.artist.state.MultiClickListener;

import app.dormetix.dispatch.AddToPlaylistClickListener;
import app.dormetix.dispatch.ClearQueueClickListener;
import app.dormetix.dispatch.DeleteFileClickListener;
import app.dormetix.dispatch.SaveQueueClickListener;
import app.dormetix.dispatch.ShareTrackClickListener;

import app.browser.ui.PlaybackSpeedClickListener;

import app.collections2.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.menu.actions.FragmentActionClickListener;
import app.menu.actions.MenuActionClickListener;
import app.menu.actions.NavigationClickListener;

import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;

import app.ui.listitems.ActionItemModel;
import app.ui.listitems.AlbumClickListener;
import app.ui.listitems.ListLoaderViewModel;
import app.ui.listitems.SearchOnYouTubeClickListener;
import app.ui.listitems.SeparatorHolder;
import app.ui.listitems.SeparatorModel;
import app.ui.listitems.SpaceModel;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyModel;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.dormetix.result.ResultClickListener;
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment;
import com.dranovel.nomadmusix.ui.themechooser.SetRingtoneClickListener;

/**
 * Holds the dialog fragment used for strings, the accent color and as the target of every row's
 * listener; invoke can run again for each new state.
 */
public final class PlayerMenuBuildAction implements Function2 {

    public final PlayerMenuDialogFragment playerMenuDialogFragment;

    public PlayerMenuBuildAction(PlayerMenuDialogFragment playerMenuDialogFragment) {
        this.playerMenuDialogFragment = playerMenuDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so wrong argument types fail here with
        // ClassCastException.
        com.airbnb.epoxy.ModelCollector controller = (com.airbnb.epoxy.EpoxyController) obj;
        PlayerMenuState playerMenuState = (PlayerMenuState) obj2;
        PlayerMenuDialogFragment.Companion companion = PlayerMenuDialogFragment.companion;
        Intrinsics.checkNotNullParameter(controller, "$this$simpleController");
        Intrinsics.checkNotNullParameter(playerMenuState, "state");
        Track track = playerMenuState.track;
        // A null track means there is nothing to act on yet, so the build stops after the loader
        // row; LoaderBindingCallback shows the loader view when it binds.
        if (track == null) {
            ListLoaderViewModel listLoaderViewModel = new ListLoaderViewModel();
            listLoaderViewModel.m("loaderView");
            LoaderBindingCallback loaderBindingCallback = new LoaderBindingCallback();
            listLoaderViewModel.o();
            listLoaderViewModel.bindCallback = loaderBindingCallback;
            controller.add(listLoaderViewModel);
            return Unit.INSTANCE;
        }
        // From here the row count depends only on the track's type. A track that is not a
        // TrackItem gets 12 models, and a TrackItem gets 22, the extra 10 being the navigation and
        // local-file rows and the delete row.
        SpaceModel spaceModel = new SpaceModel();
        spaceModel.m("topSpace");
        spaceModel.heightRes(R.dimen.dialog_top_margin);
        controller.add(spaceModel);
        ActionItemModel actionItemModel = new ActionItemModel();
        actionItemModel.m("playbackSpeed");
        PlayerMenuDialogFragment playerMenuDialogFragment = this.playerMenuDialogFragment;
        String string = playerMenuDialogFragment.getString(R.string.playerMenu_playbackSpeedItem_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        float f = playerMenuState.speed;
        // Speeds within 0.01 of 1.0 show the normal-speed label instead of a formatted value; for
        // example 0.995 reads as normal rather than "1.0x", while 1.5 goes through
        // PlaybackSpeedFormatter and reads "1.5x".
        String string2 = Math.abs(f - 1.0f) < 0.01f ? playerMenuDialogFragment.getString(R.string.common_normalSpeed) : PlaybackSpeedFormatter.formatSpeed(f);
        Intrinsics.checkNotNull(string2);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // Only the appended " · value" part is tinted. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the span's edges does not take the
        // color. accentColor's value is read as a Number and converted to an int color.
        spannableStringBuilder.append(" · " + string2, new ForegroundColorSpan(((Number) playerMenuDialogFragment.accentColor.getValue()).intValue()), 33);
        actionItemModel.title(SpannableString.valueOf(spannableStringBuilder));
        actionItemModel.iconRes(R.drawable.ic_fluent_options_24_regular);
        // Each listener here takes the fragment plus an integer that picks one of its click
        // behaviours, as MenuItemClickListener does with 0 below; changing a number changes which
        // action the row runs.
        actionItemModel.clickListener(new PlaybackSpeedClickListener(2, playerMenuDialogFragment));
        controller.add(actionItemModel);
        ActionItemModel actionItemModel2 = new ActionItemModel();
        actionItemModel2.m("volumeControl");
        actionItemModel2.titleRes(R.string.playerMenu_volumeControlItem_title);
        actionItemModel2.iconRes(R.drawable.ic_fluent_speaker_0_24_regular);
        actionItemModel2.clickListener(new ActionListener(playerMenuDialogFragment, 1));
        controller.add(actionItemModel2);
        ActionItemModel actionItemModel3 = new ActionItemModel();
        actionItemModel3.m("equalizer");
        actionItemModel3.titleRes(R.string.common_equalizerActivity_title);
        actionItemModel3.iconRes(R.drawable.ic_fluent_equalizer_24_regular);
        actionItemModel3.clickListener(new MultiClickListener(4, playerMenuDialogFragment));
        controller.add(actionItemModel3);
        ActionItemModel actionItemModel4 = new ActionItemModel();
        actionItemModel4.m("savePlayingQueue");
        actionItemModel4.titleRes(R.string.common_saveQueueAction_title);
        actionItemModel4.iconRes(R.drawable.ic_fluent_save_24_regular);
        actionItemModel4.clickListener(new SaveQueueClickListener(3, playerMenuDialogFragment));
        controller.add(actionItemModel4);
        ActionItemModel actionItemModel5 = new ActionItemModel();
        actionItemModel5.m("clearPlayingQueue");
        actionItemModel5.titleRes(R.string.common_clearQueueAction_title);
        actionItemModel5.iconRes(R.drawable.ic_fluent_delete_24_regular);
        actionItemModel5.clickListener(new ClearQueueClickListener(2, playerMenuDialogFragment));
        controller.add(actionItemModel5);
        com.airbnb.epoxy.EpoxyModel<SeparatorHolder> separatorModel = new SeparatorModel();
        // Separator ids must differ from each other and from every other row's id, since Epoxy
        // needs unique ids among the models added in one build.
        separatorModel.id("functionsSeparator");
        controller.add(separatorModel);
        ActionItemModel actionItemModel6 = new ActionItemModel();
        actionItemModel6.m("addToPlaylist");
        actionItemModel6.titleRes(R.string.common_addToPlaylistAction_title);
        actionItemModel6.iconRes(R.drawable.ic_fluent_add_square_24_regular);
        actionItemModel6.clickListener(new AddToPlaylistClickListener(2, playerMenuDialogFragment));
        controller.add(actionItemModel6);
        // Only TrackItem tracks, which carry a filePath, get the rows that act on a local file;
        // the same flag also gates the delete row further down.
        boolean z = track instanceof TrackItem;
        if (z) {
            com.airbnb.epoxy.EpoxyModel<SeparatorHolder> separatorModel2 = new SeparatorModel();
            separatorModel2.id("navigationSeparator");
            controller.add(separatorModel2);
            ActionItemModel actionItemModel7 = new ActionItemModel();
            actionItemModel7.m("album");
            actionItemModel7.titleRes(R.string.common_album_title);
            actionItemModel7.iconRes(R.drawable.ic_fluent_disc_24_regular);
            actionItemModel7.clickListener(new AlbumClickListener(1, playerMenuDialogFragment));
            controller.add(actionItemModel7);
            ActionItemModel actionItemModel8 = new ActionItemModel();
            actionItemModel8.m("artist");
            actionItemModel8.titleRes(R.string.common_artist_title);
            actionItemModel8.iconRes(R.drawable.ic_fluent_mic_sparkle_24_regular);
            actionItemModel8.clickListener(new ResultClickListener(1, playerMenuDialogFragment));
            controller.add(actionItemModel8);
            ActionItemModel actionItemModel9 = new ActionItemModel();
            actionItemModel9.m("searchOnYouTube");
            actionItemModel9.titleRes(R.string.common_searchOnYouTubeAction_title);
            actionItemModel9.iconRes(R.drawable.ic_fluent_globe_search_24_regular);
            actionItemModel9.clickListener(new SearchOnYouTubeClickListener(1, playerMenuDialogFragment));
            controller.add(actionItemModel9);
            com.airbnb.epoxy.EpoxyModel<SeparatorHolder> separatorModel3 = new SeparatorModel();
            separatorModel3.id("localTrackSeparator");
            controller.add(separatorModel3);
            ActionItemModel actionItemModel10 = new ActionItemModel();
            actionItemModel10.m("setAsRingtone");
            actionItemModel10.titleRes(R.string.common_setRingtoneAction_title);
            actionItemModel10.iconRes(R.drawable.ic_fluent_alert_24_regular);
            actionItemModel10.clickListener(new SetRingtoneClickListener(1, playerMenuDialogFragment));
            controller.add(actionItemModel10);
            ActionItemModel actionItemModel11 = new ActionItemModel();
            actionItemModel11.m("dormeTix");
            actionItemModel11.titleRes(R.string.common_dormeTixAction_title);
            actionItemModel11.iconRes(R.drawable.ic_fluent_cut_24_regular);
            // With action 0, MenuItemClickListener checks the current state again at click time
            // and opens DormeTixActivity only if the track is still a TrackItem.
            actionItemModel11.clickListener(new MenuItemClickListener(playerMenuDialogFragment, 0));
            controller.add(actionItemModel11);
            ActionItemModel actionItemModel12 = new ActionItemModel();
            actionItemModel12.m("editTag");
            actionItemModel12.titleRes(R.string.common_editTagAction_title);
            actionItemModel12.iconRes(R.drawable.ic_fluent_tag_edit_24_regular);
            actionItemModel12.clickListener(new MenuActionClickListener(3, playerMenuDialogFragment));
            controller.add(actionItemModel12);
            ActionItemModel actionItemModel13 = new ActionItemModel();
            actionItemModel13.m("editLyrics");
            actionItemModel13.titleRes(R.string.common_editLyricsAction_title);
            actionItemModel13.iconRes(R.drawable.ic_fluent_text_post_edit_24_regular);
            actionItemModel13.clickListener(new FragmentActionClickListener(playerMenuDialogFragment, 2));
            controller.add(actionItemModel13);
        }
        // The info section is added for every loaded track, so details and share are present
        // whenever a track exists.
        com.airbnb.epoxy.EpoxyModel<SeparatorHolder> separatorModel4 = new SeparatorModel();
        separatorModel4.id("infoSeparator");
        controller.add(separatorModel4);
        ActionItemModel actionItemModel14 = new ActionItemModel();
        actionItemModel14.m("details");
        actionItemModel14.titleRes(R.string.common_detailsAction_title);
        actionItemModel14.iconRes(R.drawable.ic_fluent_info_24_regular);
        actionItemModel14.clickListener(new NavigationClickListener(2, playerMenuDialogFragment));
        controller.add(actionItemModel14);
        ActionItemModel actionItemModel15 = new ActionItemModel();
        actionItemModel15.m("share");
        actionItemModel15.titleRes(R.string.common_shareTrackAction_title);
        actionItemModel15.iconRes(R.drawable.ic_fluent_share_24_regular);
        actionItemModel15.clickListener(new ShareTrackClickListener(4, playerMenuDialogFragment));
        controller.add(actionItemModel15);
        if (z) {
            ActionItemModel actionItemModel16 = new ActionItemModel();
            actionItemModel16.m("deleteFileFromDevice");
            actionItemModel16.titleRes(R.string.common_deleteFileFromDeviceAction_title);
            actionItemModel16.iconRes(R.drawable.ic_fluent_delete_24_regular);
            // This is the only row given the destructive style; it is the last action row, just
            // before the bottom space.
            actionItemModel16.destructive();
            actionItemModel16.clickListener(new DeleteFileClickListener(4, playerMenuDialogFragment));
            controller.add(actionItemModel16);
        }
        SpaceModel spaceModel2 = new SpaceModel();
        spaceModel2.m("bottomSpace");
        // Reusing the top margin dimension gives equal padding above the first row and below the
        // last.
        spaceModel2.heightRes(R.dimen.dialog_top_margin);
        controller.add(spaceModel2);
        // Returns Unit, as the Kotlin function type requires.
        return Unit.INSTANCE;
    }
}
