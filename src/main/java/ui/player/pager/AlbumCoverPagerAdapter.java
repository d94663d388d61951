/*
 * Feeds a looping album-cover pager: each page is a reused or freshly inflated view whose
 * album_cover image Glide loads from the track at the page's mapped position. instantiateItem
 * takes views from the shared ViewPagerPool and destroyItem returns them, so the two stay paired.
 * getCount adds the wrap-around pages and instantiateItem maps them back to real tracks. The
 * tracks list is read on each call, and getItemPosition makes every page rebuild on a data-set
 * change.
 */
package ui.player.pager;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.player.albumcover.AlbumCoverViewPager;

import app.artwork.CacheStrategies;
import app.artwork.VersionedKey;
import app.collections.CollectionUtils;
import app.log.LogRoot;
import app.mediadatabase.Track;
import app.player2.ViewModelActionClickListener;
import app.thumbnail.ThumbnailRequestFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public final class AlbumCoverPagerAdapter extends PagerAdapter {
  public final FragmentActivity activity;
  public final ViewPagerPool viewPool;
  public final ThumbnailRequestFactory thumbnailFactory;
  public final ViewModelActionClickListener coverClickListener;
  public final RequestManager requestManager;
  public final List<Track> tracks;

  public AlbumCoverPagerAdapter(FragmentActivity activity, ViewPagerPool viewPool, ThumbnailRequestFactory thumbnailRequestFactory, ViewModelActionClickListener coverClickListener, List tracks) {
    this.activity = activity;
    this.viewPool = viewPool;
    this.thumbnailFactory = thumbnailRequestFactory;
    this.coverClickListener = coverClickListener;
    this.tracks = tracks;
    // Glide.with(activity) ties every load from this adapter to the activity's lifecycle.
    RequestManager requestManager = Glide.with(activity);
    this.requestManager = requestManager;
  }

  // Detaches a page, cancels its cover load and keeps up to five views for reuse.
  @Override
  public final void destroyItem(android.view.ViewGroup container, int position, Object obj) {
    View view = (View) obj;
    View coverView = view.findViewById(R.id.album_cover);
    // The listener is removed here and set again in instantiateItem, so a pooled view holds no
    // click handler while detached.
    coverView.setOnClickListener(null);
    RequestManager requestManager = this.requestManager;
    // Cancelling the load before pooling keeps an in-flight image for the old track from landing
    // in the view after it is reused for another page.
    requestManager.clear(coverView);
    container.removeView(view);
    ViewPagerPool viewPagerPool = this.viewPool;
    ArrayList pooledViews = viewPagerPool.viewPool;
    // A view offered when five are already pooled is not kept.
    if (pooledViews.size() < 5) {
      pooledViews.add(view);
    }
    LogRoot.instance.info("view recycled: " + pooledViews.size() + " pooled views");
  }

  // With more than one track, an extra page on each end lets the pager loop around.
  @Override
  public final int getCount() {
    // An empty track list still yields one page. Example: 0 or 1 track gives 1 page; 3 tracks give
    // 5.
    int maxOf = Math.max(this.tracks.size(), 1);
    int pageLimit = AlbumCoverViewPager.PAGE_LIMIT;
    return maxOf > 1 ? maxOf + 2 : maxOf;
  }

  @Override
  public final int getItemPosition(Object obj) {
    LogRoot.instance.debug("getItemPosition");
    // -2 is PagerAdapter.POSITION_NONE, so on every notifyDataSetChanged the pager destroys and
    // rebuilds each page instead of keeping any.
    return -2;
  }

  // Builds or reuses a page and loads the cover of the track shown at this position.
  @Override
  public final Object instantiateItem(android.view.ViewGroup container, int position) {
    int pos;
    int count = AlbumCoverViewPager.PAGE_LIMIT;
    // Example with 3 tracks (5 pages): positions 0 to 4 map to tracks 2, 0, 1, 2, 0; with a single
    // page its position, 0, is used as is.
    int count2 = getCount();
    // The first and last pages mirror the last and first tracks.
    if (count2 <= 1) {
      pos = position;
    } else if (position == 0) {
      pos = count2 - 3;
    } else {
      pos = position == count2 - 1 ? 0 : position - 1;
    }
    // The seed may be null, for instance with an empty track list; the signature below then uses
    // version 0.
    Track seed = (Track) CollectionUtils.getOrNull(pos, tracks);
    ViewPagerPool viewPool = this.viewPool;

    View viewT;
    ArrayList pooledViews = viewPool.viewPool;
    // Inflating with a null parent leaves sizing to the addView call below; otherwise the pooled
    // view at the front of the list is taken.
    if (pooledViews.isEmpty()) {
      LogRoot.instance.debug("view created");
      View inflated = viewPool.inflater.inflate(R.layout.album_cover_view, null);
      viewT = inflated;
    } else {
      LogRoot.instance.debug("view reused");
      viewT = (View) pooledViews.remove(0);
    }
    View view = viewT;

    // -1 by -1 is MATCH_PARENT for width and height, so the page fills the pager.
    container.addView(view, -1, -1);

    // This holds the screen width in pixels; the cover is requested as a square of 80 percent of
    // it, e.g. 1080 px gives 864 by 864.
    float density = activity.getResources().getDisplayMetrics().widthPixels;
    int size = (int) (density * 0.8F);

    Object thumbnailRequest = thumbnailFactory.create(seed);


    RequestManager manager = requestManager;
    AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.album_cover);
    imageView.setOnClickListener(coverClickListener);

    // The signature built from the track version makes Glide treat a changed version as a new
    // cache entry instead of reusing the old image.
    RequestBuilder requestBuilder = manager.load(thumbnailRequest)
        .signature(new VersionedKey(seed != null ? seed.getVersion() : 0L))
        .placeholder(R.drawable.album_cover_placeholder)
        .diskCacheStrategy(CacheStrategies.localStrategy)
        .override(size, size)
        .centerCrop();

    // Covers fade in over 300 ms, replacing the placeholder.
    requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300)).into(imageView);

    return view;
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    // Each page object is the view itself, as returned by instantiateItem.
    return view == obj;
  }

  @Override
  public final void finishUpdate(android.view.ViewGroup container) {
  }

}
