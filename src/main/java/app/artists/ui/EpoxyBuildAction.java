/*
 * Runs one of two actions, chosen by $r8$classId, against the captured f$0. Case 0 takes an
 * ArtistsState and saves its showAlbumArtists flag through the repository of a
 * LocalFolderFlowBuilderUseCase. The default case fills an EpoxyController with the action rows
 * for a YouTubeSearchDialogFragment's track: a track row, an artist row for non-local tracks, an
 * album row when the track has an album name, and a bottom spacer. Every read of the fragment's
 * track field is null-checked, and a null ends the build with an exception.
 */
package app.artists.ui;

import app.mediadatabase.Track;

import app.tracks.TrackHelpers;

import app.ui.actions.ViewAllClickListener;

import app.ui.listitems.ActionItemModel;
import app.ui.listitems.ListClickListener;
import app.ui.listitems.SpaceModel;

import app.ui.widgets.ClickListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.youtubesearchdialog.YouTubeSearchDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class EpoxyBuildAction implements Function1 {
    /**
     * Picks the branch in invoke: 0 selects the saving action and any other value selects the
     * Epoxy builder.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Captured target whose type depends on $r8$classId: a LocalFolderFlowBuilderUseCase for 0,
     * otherwise a YouTubeSearchDialogFragment.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ EpoxyBuildAction(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ArtistsState artistsState = (ArtistsState) obj;
                LocalFolderFlowBuilderUseCase.Companion companion = LocalFolderFlowBuilderUseCase.Companion;
                // Kotlin's parameter check throws if invoke is called with null, before the
                // repository is touched.
                Intrinsics.checkNotNullParameter(artistsState, "state");
                ((LocalFolderFlowBuilderUseCase) this.f$0).repository.saveShowAlbumArtists(artistsState.showAlbumArtists);
                return Unit.INSTANCE;
            default:
                ModelCollector epoxyController = (EpoxyController) obj;
                YouTubeSearchDialogFragment.Companion companion2 = YouTubeSearchDialogFragment.Companion;
                // A null controller throws here, before any model is created or added.
                Intrinsics.checkNotNullParameter(epoxyController, "$this$simpleController");
                ActionItemModel actionItemModel = new ActionItemModel();
                // Each row gets a fixed id (track, artist, album, bottomSpace), because Epoxy
                // needs ids that are distinct within one build.
                actionItemModel.id((CharSequence) "track");
                YouTubeSearchDialogFragment youTubeSearchDialogFragment = (YouTubeSearchDialogFragment) this.f$0;
                Track track = youTubeSearchDialogFragment.track;
                // The track field is read again before each use. If it is null, the Intrinsics
                // call throws UninitializedPropertyAccessException, so the throw null after it is
                // never reached.
                if (track != null) {
                    actionItemModel.title(youTubeSearchDialogFragment.getString(R.string.track_action_title, track.getTitle()));
                    actionItemModel.iconRes(R.drawable.ic_audiotrack_24dp);
                    actionItemModel.clickListener(new ListClickListener(1, youTubeSearchDialogFragment));
                    epoxyController.add(actionItemModel);
                    Track track2 = youTubeSearchDialogFragment.track;
                    if (track2 != null) {
                        // The artist row is skipped for tracks that TrackHelpers.isLocalTrack
                        // reports as local; the album check below still runs.
                        if (!TrackHelpers.isLocalTrack(track2)) {
                            ActionItemModel actionItemModel2 = new ActionItemModel();
                            actionItemModel2.id((CharSequence) "artist");
                            Track track3 = youTubeSearchDialogFragment.track;
                            if (track3 != null) {
                                actionItemModel2.title(youTubeSearchDialogFragment.getString(R.string.track_action_artist_title, track3.getArtistName()));
                                actionItemModel2.iconRes(R.drawable.ic_account_box_24dp);
                                actionItemModel2.clickListener(new ViewAllClickListener(youTubeSearchDialogFragment, 0));
                                epoxyController.add(actionItemModel2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("track");
                                throw null;
                            }
                        }
                        Track track4 = youTubeSearchDialogFragment.track;
                        if (track4 != null) {
                            // The album row needs a non-null album name; without one, only the
                            // spacer follows.
                            if (track4.getAlbumName() != null) {
                                ActionItemModel actionItemModel3 = new ActionItemModel();
                                actionItemModel3.id((CharSequence) "album");
                                Track track5 = youTubeSearchDialogFragment.track;
                                if (track5 != null) {
                                    String albumName = track5.getAlbumName();
                                    // The name is read a second time, and a null from that read
                                    // becomes an empty string instead of reaching getString.
                                    if (albumName == null) {
                                        albumName = "";
                                    }
                                    actionItemModel3.title(youTubeSearchDialogFragment.getString(R.string.track_action_album_title, albumName));
                                    actionItemModel3.iconRes(R.drawable.ic_album_24dp);
                                    actionItemModel3.clickListener(new ClickListener(2, youTubeSearchDialogFragment));
                                    epoxyController.add(actionItemModel3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("track");
                                    throw null;
                                }
                            }
                            // The spacer is added last whenever a track is set, so it ends the
                            // list; its height comes from R.dimen.bottom_sheet_scroll_height.
                            SpaceModel spaceModel = new SpaceModel();
                            spaceModel.id((CharSequence) "bottomSpace");
                            spaceModel.heightRes(R.dimen.bottom_sheet_scroll_height);
                            epoxyController.add(spaceModel);
                            // Unit is returned because all output goes into the controller.
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("track");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("track");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("track");
                throw null;
        }
    }
}
