/*
 * Turns an AlbumUiState into the Epoxy models for the album screen. It adds a shimmer when
 * LoadingStateUtils reports the album result as loading. A successful result with a null album
 * adds a "not found" placeholder. A successful result with an album adds a controls row, a tracks
 * header, optional per-disc headers and one row per track. The fragment supplies the click
 * callbacks, the string lookup and the shared track callbacks, so this builder must not outlive
 * it.
 */
package app.ui.album;

import app.mediadatabase.Album;
import app.mediadatabase.TrackItem;

import app.ui.callbacks.FragmentCallback;
import app.ui.listitems.AlbumControlsListener;
import app.ui.listitems.AlbumControlsModel;
import app.ui.listitems.DiscHeaderModel;
import app.ui.listitems.ErrorPlaceholderModel;
import app.ui.listitems.ShimmerModel;
import app.ui.listitems.ShimmerView;
import app.ui.listitems.TrackRowModel;
import app.ui.listitems.TrackRowView;
import app.ui.listitems.TracksHeaderModel;

import app.result.Result;
import app.result.ResultOk;

import app.themed.view.LoadingStateUtils;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelCollector;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.album.AlbumFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlbumControllerBuilder implements Function2 {

  public final AlbumFragment fragment;

  public AlbumControllerBuilder(AlbumFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object controllerObject, Object stateObject) {
    // The controller is used through its ModelCollector interface, so add() is the only call made
    // on it here.
    ModelCollector controller = (EpoxyController) controllerObject;
    AlbumUiState state = (AlbumUiState) stateObject;
    Result<Album, Throwable> albumResult = state.album;
    // This check stands apart from the branch below, so the shimmer is added whatever that branch
    // then does with the same result.
    if (LoadingStateUtils.isLoading(albumResult)) {
      EpoxyModel<ShimmerView> shimmer = new ShimmerModel();
      shimmer.id("tracksShimmer");
      controller.add(shimmer);
    }

    Unit result;
    // Any result that is not a ResultOk adds nothing more than the possible shimmer.
    if (!(albumResult instanceof ResultOk)) {
      result = Unit.INSTANCE;
    } else {
      Album album = (Album) ((ResultOk) albumResult).value;
      // A ResultOk carrying null is treated as an album that does not exist, not as an error
      // result.
      if (album == null) {
        ErrorPlaceholderModel errorPlaceholder = new ErrorPlaceholderModel();
        errorPlaceholder.id("errorPlaceholder");
        // onMutation is called before each attribute write. Bit 0 of assignedAttributes records
        // that the text attribute was set.
        errorPlaceholder.onMutation();
        errorPlaceholder.assignedAttributes.set(0);
        errorPlaceholder.text.setValue(R.string.album_not_found);
        controller.add(errorPlaceholder);
        result = Unit.INSTANCE;
      } else {
        AlbumControlsModel controls = new AlbumControlsModel();
        // Only one controls row exists per build, so a default id is enough to tell it apart from
        // the other models.
        controls.useDefaultId();
        boolean isEditMode = state.isEditMode;
        controls.editMode(isEditMode);
        AlbumFragment albumFragment = fragment;
        // Both listeners hold the fragment. The integer arguments pick which of their actions
        // runs.
        controls.primaryClickListener(new FragmentCallback(albumFragment, 1));
        controls.secondaryClickListener(new AlbumControlsListener(4, albumFragment));
        controller.add(controls);

        TracksHeaderModel tracksHeader = new TracksHeaderModel();
        tracksHeader.id("tracks");
        tracksHeader.title(R.string.tracks_header);
        controller.add(tracksHeader);

        List<Pair<Integer, List<TrackItem>>> discs = album.discs;
        // Disc headers only appear when the album spans more than one disc
        boolean showDiscHeaders = discs.size() > 1;
        for (Pair<Integer, List<TrackItem>> disc : discs) {
          // The first element of each pair is the disc number, and the second is that disc's
          // tracks in list order.
          int discNumber = ((Number) disc.getFirst()).intValue();
          List<TrackItem> tracks = disc.getSecond();
          if (showDiscHeaders) {
            DiscHeaderModel discHeader = new DiscHeaderModel();
            // Ids look like "disc1" and "disc2", so they stay unique as long as no two pairs share
            // a disc number.
            discHeader.id("disc" + discNumber);
            String title = albumFragment.getString(R.string.album_disc_number, String.valueOf(discNumber));
            discHeader.onMutation();
            discHeader.assignedAttributes.set(0);
            // getString is given the disc number as text, so "2" is formatted into
            // album_disc_number.
            if (title == null) {
              throw new IllegalArgumentException("title cannot be null");
            }

            discHeader.title.setValue(title);
            controller.add(discHeader);
          }

          for (TrackItem track : tracks) {
            TrackRowModel row = new TrackRowModel();
            // Rows are keyed by track.key, which lets Epoxy match each track's row across
            // rebuilds.
            row.id(track.key);
            row.onMutation();
            row.track = track;
            row.onMutation();
            row.editMode = isEditMode;
            Long trackId = track.id;
            // A row is shown as selected only when the track's id is in selectedTrackIds. A track
            // whose id is missing from the set stays unselected.
            boolean selected = state.selectedTrackIds.contains(trackId);
            row.onMutation();
            row.selected = selected;
            // Every row shares the same fragment-owned callbacks object instead of getting its own
            // listener.
            TrackRowView.AlbumTrackCallbacks callbacks = albumFragment.trackCallbacks;
            row.onMutation();
            row.callbacks = callbacks;
            controller.add(row);
          }
        }
        result = Unit.INSTANCE;
      }
    }

    return result;
  }

}
