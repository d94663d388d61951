/*
 * Function that handles one of two unrelated states, chosen by variant. Variant 0 takes a
 * TracksState, with a TracksFragment receiver and a Track argument, and opens the track's menu
 * dialog. Any other variant takes a PlaylistCreateDialogState, with a
 * PlaylistCreateDialogViewModel receiver and a MelreBexCallback argument, and launches a submit
 * effect on the view model's scope.
 */
package app.tracks;

import app.coroutines.LaunchKt;
import app.dialogs.AlbumMenuHost;
import app.mediadatabase.Track;
import state.PlaylistCreateDialogState;
import app.playlistcreate.PlaylistCreateSubmitEffect;
import analytics.Screens;
import app.ui.ActivityLookup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.melrebex.MelreBexCallback;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogViewModel;
import com.dranovel.nomadmusix.ui.trackmenudialog.TrackMenuDialogFragment;
import com.dranovel.nomadmusix.ui.tracks.TracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The same fields serve both variants. Each branch casts receiver and argument to different types,
 * so the variant given at construction must match what is stored in them, or the cast throws.
 */
public class TrackMenuOrPlaylistCreateHandler implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public TrackMenuOrPlaylistCreateHandler(Object receiver, int variant, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object stateArg) {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                TracksState tracksState = (TracksState) stateArg;
                Intrinsics.checkNotNullParameter(tracksState, "state");
                Unit unit;
                // In edit mode the track's more button does nothing and logs no event.
                if (tracksState.isEditMode) {
                    unit = Unit.INSTANCE;
                } else {
                    Screens.TracksScreen.instance.click("trackMore").send();
                    long id = ((Track) argument).getId();
                    KProperty<Object>[] properties = TracksFragment.delegatedProperties;
                    Fragment fragment = (TracksFragment) receiver;
                    fragment.getClass();
                    TrackMenuDialogFragment trackMenuDialogFragment = TrackMenuDialogFragment.Companion.newInstance(TrackMenuDialogFragment.Companion, id, null, 6);
                    // The menu dialog is shown through the host found for the fragment, on its
                    // child fragment manager; with no host, the dialog is built but not shown.
                    AlbumMenuHost albumMenuHost = ActivityLookup.findDialogHost(fragment);
                    if (albumMenuHost != null) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        albumMenuHost.showDialog(childFragmentManager, trackMenuDialogFragment);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                PlaylistCreateDialogState playlistCreateState = (PlaylistCreateDialogState) stateArg;
                PlaylistCreateDialogViewModel.Companion companion = PlaylistCreateDialogViewModel.Companion;
                Intrinsics.checkNotNullParameter(playlistCreateState, "state");
                PlaylistCreateDialogViewModel playlistCreateDialogViewModel = (PlaylistCreateDialogViewModel) receiver;
                // The submit effect gets the view model, the dialog state passed in and the
                // callback, then runs as a coroutine in the view model's scope.
                PlaylistCreateSubmitEffect playlistCreateSubmitEffect = new PlaylistCreateSubmitEffect(playlistCreateDialogViewModel, playlistCreateState, (MelreBexCallback) argument, null);
                LaunchKt.launch(playlistCreateDialogViewModel.scope, null, null, playlistCreateSubmitEffect, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
