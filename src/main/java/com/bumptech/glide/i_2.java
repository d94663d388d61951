package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's RequestManager under the short name the decompiled files use, with the short member
 * names they call. Glide builds these (FACTORY, given by GeneratedAppGlideModuleImpl), and their
 * builders are h_2.
 */
public class i_2 extends RequestManager {
    /** Builds an i_2 for each RequestManager Glide makes. */
    public static final RequestManagerRetriever.RequestManagerFactory FACTORY = i_2::new;

    public i_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new h_2<>(glide, this, resourceClass, context);
    }

    /** asBitmap(). */
    public h_2<Bitmap> c() {
        return (h_2<Bitmap>) asBitmap();
    }

    /** asDrawable(). */
    public h_2<Drawable> d() {
        return (h_2<Drawable>) asDrawable();
    }

    /** clear(target). */
    public void l(Target<?> target) {
        clear(target);
    }

    /** asDrawable(): the builder load(drawable) starts from. */
    public h_2<Drawable> n() {
        return (h_2<Drawable>) asDrawable();
    }

    /** load(uri). */
    public h_2<Drawable> o(Uri uri) {
        return (h_2<Drawable>) load(uri);
    }

    /** load(resourceId). */
    public h_2<Drawable> p(Integer resourceId) {
        return (h_2<Drawable>) load(resourceId);
    }

    /** load(model). */
    public h_2<Drawable> q(Object model) {
        return (h_2<Drawable>) load(model);
    }

    /**
     * Glide's ClearTarget (what clear(view) builds): a target on view that does nothing with what
     * it gets, so clearing it cancels the view's request and frees its resources.
     */
    public static class b_2 extends com.bumptech.glide.request.target.CustomViewTarget<android.view.View, Object> {
        public b_2(android.view.View view) {
            super(view);
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition<? super Object> transition) {
        }
    }
}
