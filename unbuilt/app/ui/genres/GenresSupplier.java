/*
 * A zero-argument supplier whose $arityIndex chooses the result. Index 0 computes the selected
 * genres of a GenresState. Index 1 builds a dual view-model controller for a PlaylistFragment. Any
 * other index returns a ChromecastService's content resolver. The receiver must be the type its
 * index expects.
 */
package app.ui.genres;

import app.dormetix.ui.ControllerHelpers;
import app.mediadatabase.GenreItem;
import playlist.PlaylistControllerBuilder;

import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService;
import com.dranovel.nomadmusix.ui.playlist.PlaylistFragment;

import java.util.ArrayList;
import java.util.List;

public final class GenresSupplier implements nb.a_2 {
  public final int $arityIndex;
  public final Object receiver;

  public GenresSupplier(int i, Object obj) {
    this.$arityIndex = i;
    this.receiver = obj;
  }

  @Override
  public final Object d() {
    Object obj = this.receiver;
    switch (this.$arityIndex) {
      case 0:
        GenresState $receiver = (GenresState) obj;
        // An empty selection returns ab.w_2.a straight away, without scanning the genre list.
        if ($receiver.selectedItemIds.isEmpty()) {
          return ab.w_2.a;
        }
        Iterable $receiver$iv = (Iterable) (List) $receiver.criterionLazy.getValue();
        List destination$iv$iv = new ArrayList();
        // The filter keeps list order and matches by id, so selected ids that are absent from the
        // list are dropped. For example, ids {3, 9} over genres 1 to 5 yield only genre 3.
        for (Object element$iv$iv : $receiver$iv) {
          GenreItem it = (GenreItem) element$iv$iv;
          if ($receiver.selectedItemIds.contains(it.id)) {
            destination$iv$iv.add(element$iv$iv);
          }
        }
        return destination$iv$iv;
      case 1:
        PlaylistFragment.Companion companion = PlaylistFragment.Companion;
        PlaylistFragment $receiver2 = (PlaylistFragment) obj;
        return ControllerHelpers.buildDualViewModelController($receiver2, $receiver2.getViewModel(), $receiver2.getSharedViewModel(), new PlaylistControllerBuilder($receiver2));
      default:
        ChromecastService $receiver3 = (ChromecastService) obj;
        return $receiver3.getContentResolver();
    }
  }
}
