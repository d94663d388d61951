/*
 * Starts playback of an album's tracks from the current AlbumUiState. It reads the loaded album
 * and hands its track list, the track-list repository and the album id to the view model's track
 * player. It does nothing when no album is loaded or the album has no tracks.
 */
package app.ui.album;

import app.mediadatabase.Album;
import app.mediadatabase.TrackItem;

import app.playback.TrackListRepository;

import com.dranovel.nomadmusix.ui.album.AlbumViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayTracksAction implements Function1 {

  public final AlbumViewModel viewModel;

  public final TrackListRepository trackList;

  public final Long albumId;

  public PlayTracksAction(AlbumViewModel viewModel, TrackListRepository trackList, Long albumId) {
    this.viewModel = viewModel;
    this.trackList = trackList;
    this.albumId = albumId;
  }

  @Override
  public final Object invoke(Object stateObject) {
    AlbumUiState state = (AlbumUiState) stateObject;
    // loadedAlbum may hold null while nothing is loaded, and that is handled by the else branch.
    Album album = (Album) state.loadedAlbum.getValue();
    Unit result;
    if (album != null) {
      List<TrackItem> tracks = album.tracks;
      // An empty track list returns early, so the player is never asked to open an empty list.
      if (tracks.isEmpty()) {
        result = Unit.INSTANCE;
      } else {
        viewModel.trackPlayer.handleOpenAction(trackList, tracks, albumId);
        result = Unit.INSTANCE;
      }
    } else {
      result = Unit.INSTANCE;
    }

    return result;
  }

}
