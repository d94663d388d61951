package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/**
 * Glide's RequestBuilder under the short name the decompiled files use, with the short member
 * names they call (R8's names for the app's build of Glide). i_2 makes every builder one of these.
 */
public class h_2<TranscodeType> extends RequestBuilder<TranscodeType> implements A3.a_2 {
    protected h_2(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** centerCrop(). */
    public h_2<TranscodeType> c() {
        return (h_2<TranscodeType>) centerCrop();
    }

    /** diskCacheStrategy(strategy). */
    public h_2<TranscodeType> g(DiskCacheStrategy strategy) {
        return (h_2<TranscodeType>) diskCacheStrategy(strategy);
    }

    /** diskCacheStrategy(strategy) with the strategy under its short name. */
    @Override
    public h_2<TranscodeType> g(k3.l_2 strategy) {
        return (h_2<TranscodeType>) diskCacheStrategy(strategy.strategy);
    }

    /** load(drawable). */
    @Override
    public h_2<TranscodeType> q(android.graphics.drawable.Drawable drawable) {
        return (h_2<TranscodeType>) load(drawable);
    }

    /** into(view). */
    public com.bumptech.glide.request.target.ViewTarget<android.widget.ImageView, TranscodeType> I(android.widget.ImageView view) {
        return into(view);
    }

    /** downsample(strategy). */
    public h_2<TranscodeType> h(DownsampleStrategy strategy) {
        return (h_2<TranscodeType>) downsample(strategy);
    }

    /** placeholder(resourceId). */
    public h_2<TranscodeType> p(int resourceId) {
        return (h_2<TranscodeType>) placeholder(resourceId);
    }

    /** signature(key). */
    public h_2<TranscodeType> u(Key key) {
        return (h_2<TranscodeType>) signature(key);
    }

    /** skipMemoryCache(true): the result is not kept in the memory cache. */
    @Override
    public h_2<TranscodeType> v() {
        return (h_2<TranscodeType>) skipMemoryCache(true);
    }

    /** transform(transformation). */
    public h_2<TranscodeType> w(Transformation<android.graphics.Bitmap> transformation) {
        return (h_2<TranscodeType>) transform(transformation);
    }

    /** load(resourceId). */
    public h_2<TranscodeType> L(Integer resourceId) {
        return (h_2<TranscodeType>) load(resourceId);
    }

    /** load(model). */
    public h_2<TranscodeType> M(Object model) {
        return (h_2<TranscodeType>) load(model);
    }

    /** transition(options). */
    public h_2<TranscodeType> P(TransitionOptions<?, ? super TranscodeType> options) {
        return (h_2<TranscodeType>) transition(options);
    }

    /**
     * into(target) with a listener, delivering on the executor; options is this builder (as the
     * callers pass it).
     */
    public <Y extends Target<TranscodeType>> Y H(Y target, RequestListener<TranscodeType> listener, BaseRequestOptions<?> options, Executor executor) {
        return into(target, listener, executor);
    }
}
