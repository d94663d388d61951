/*
 * Holds the LayoutInflater for new album cover pages and the list of detached page views that
 * AlbumCoverPagerAdapter takes from and returns to, capped at five by the adapter.
 */
package ui.player.pager;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ViewPagerPool {
  public final LayoutInflater inflater;
  public final ArrayList viewPool = new ArrayList();

  public ViewPagerPool(FragmentActivity activity) {
    this.inflater = LayoutInflater.from(activity);
  }
}
