/*
 * A two-argument function with two behaviours chosen by $arityIndex. Index 0 sorts a genre list by
 * an AlbumSortOrder, using the collator from a lazily created CollatorHolder. Any other index
 * handles the outcome of adding tracks from a PlaylistCreateDialogFragment: it closes the dialog,
 * shows a message and, on success, notifies the parent. The receiver must be the kotlin.Lazy or
 * the dialog fragment that its index expects.
 */
package app.ui.genres;

import Za.s_2;

import app.collections.u_2;

import androidx.fragment.app.Fragment;

import app.collation.CollatorHolder;
import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.AscendingGenreComparator;
import app.mediadatabase.DescendingGenreComparator;
import app.mediadatabase.SortOrderDefaults;
import app.messages.MessageHostLookup;
import app.playlist.PlaylistName;
import app.themed.view.MessageHost;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment;

import java.text.Collator;
import java.util.List;

import nb.p_2;

public final class PlaylistCreateFunction implements p_2 {
  public final int $arityIndex;
  public final Object receiver;

  public PlaylistCreateFunction(int i, Object obj) {
    this.$arityIndex = i;
    this.receiver = obj;
  }

  @Override
  public final Object p(Object p1, Object p2) {
    Object obj = this.receiver;
    switch (this.$arityIndex) {
      case 0:
        AlbumSortOrder p12 = (AlbumSortOrder) p1;
        List p22 = (List) p2;
        ob.k_2.e(p12, "p1");
        ob.k_2.e(p22, "p2");
        Collator cachedCollator = ((CollatorHolder) ((kotlin.Lazy) obj).getValue()).getCollator();
        AlbumSortOrder sortOrder = SortOrderDefaults.DEFAULT;
        // Unlike GenresFunction, a Custom order gets no special case here; only the direction
        // decides which comparator is used.
        return p12.isDescending() ? u_2.B(p22, new DescendingGenreComparator(cachedCollator, p12)) : u_2.B(p22, new AscendingGenreComparator(cachedCollator, p12));
      default:
        PlaylistName p13 = (PlaylistName) p1;
        Integer count = (Integer) p2;
        // The count is unboxed before any check, so it must be non-null.
        int i = count;
        PlaylistCreateDialogFragment.Companion companion = PlaylistCreateDialogFragment.Companion;
        PlaylistCreateDialogFragment $receiver = (PlaylistCreateDialogFragment) obj;
        // The dialog is closed before any message is shown, on both the success path and the
        // failure path.
        $receiver.closeDialog();
        // A missing name or a count of zero or less is treated as nothing added. For example, a
        // count of 0 shows the no-tracks message and skips the parent callback.
        if (p13 == null || i <= 0) {
          MessageHost host = MessageHostLookup.find($receiver);
          if (host != null) {
            MessageHost.Helper.show(host, R.string.toast_no_tracks_added, null, 6);
          }
        } else {
          // The count is used both to pick the plural form and as the format argument, so 3
          // selects the form for 3 and inserts 3.
          String string = $receiver.getResources().getQuantityString(R.plurals.tracks_added_to_playlist, i, count);
          ob.k_2.d(string, "getQuantityString(...)");
          MessageHost host2 = MessageHostLookup.find($receiver);
          if (host2 != null) {
            host2.show(string, -1, null);
          }
          Fragment parentFragment = $receiver.getParentFragment();
          // The parent is notified only if it implements Callbacks; any other parent, or none,
          // leaves callbacks null and nothing is called.
          PlaylistCreateDialogFragment.Callbacks callbacks = (PlaylistCreateDialogFragment.Callbacks) (parentFragment instanceof PlaylistCreateDialogFragment.Callbacks ? parentFragment : null);
          if (callbacks != null) {
            callbacks.onPlaylistCreated(false, p13);
          }
        }
        return s_2.a;
    }
  }
}
