/*
 * Glide request manager that returns its builders as ArtworkRequestBuilder and keeps request
 * options as ArtworkRequestOptions. Builder factories either call a, which constructs the builder,
 * or cast the super result back to the subtype.
 */
package app.artwork;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request manager that uses {@link ArtworkRequestBuilder} and
 * {@link ArtworkRequestOptions} as base implementations.
 */
public final class ArtworkRequestManager extends RequestManager {
  public ArtworkRequestManager(Glide glide, x3.g_2 lifecycle, x3.l_2 treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }
  @Override
  public final <ResourceType> RequestBuilder a(
      Class<ResourceType> resourceClass) {
    return new ArtworkRequestBuilder<>(a, this, resourceClass, b);
  }

  @Override
  public final RequestBuilder c() {
    return (ArtworkRequestBuilder<?>) super.c();
  }

  @Override
  public final RequestBuilder d() {
    // Goes through the override of a, so the Drawable builder is an ArtworkRequestBuilder.
    return (ArtworkRequestBuilder<Drawable>) a(Drawable.class);
  }

  @Override
  public final RequestBuilder n() {
    return (ArtworkRequestBuilder<?>) super.n();
  }

  @Override
  public final RequestBuilder o(Uri uri) {
    return (ArtworkRequestBuilder<?>) super.o(uri);
  }

  @Override
  public final RequestBuilder p(Integer integer) {
    return (ArtworkRequestBuilder<?>) super.p(integer);
  }

  @Override
  public final RequestBuilder q(Object model) {
    return (ArtworkRequestBuilder<?>) super.q(model);
  }

  @Override
  public final void t(A3.j_2 requestOptions) {
    // Options already of the subtype pass straight to super.t; others are given to B on a new
    // ArtworkRequestOptions and that result is passed instead.
    if (requestOptions instanceof ArtworkRequestOptions) {
      super.t(requestOptions);
    } else {
      super.t(new ArtworkRequestOptions().B(requestOptions));
    }
  }
}
