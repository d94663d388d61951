package com.bumptech.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.concurrent.Executor;

/**
 * Glide's RequestBuilder as the thumbnail loader calls it: L loads a resource id, M a model, u sets
 * the signature, h the downsample strategy, w the transformation, v leaves animations out, and H
 * submits the request into a future target of its size.
 */
public final class h_2<T> {
    public RequestBuilder<T> builder;

    public h_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public h_2<T> L(int resourceId) {
        builder = builder.load(resourceId);
        return this;
    }

    public h_2<T> M(Object model) {
        builder = builder.load(model);
        return this;
    }

    public h_2<T> u(Key signature) {
        builder = builder.signature(signature);
        return this;
    }

    public h_2<T> h(DownsampleStrategy strategy) {
        builder = builder.downsample(strategy);
        return this;
    }

    public h_2<T> w(Transformation<android.graphics.Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    public h_2<T> v() {
        builder = builder.dontAnimate();
        return this;
    }

    /** Submits the request; target gets its future (the listener, options and executor are Glide's own). */
    public void H(A3.h_2<T> target, Object listener, h_2<T> options, Executor executor) {
        target.future = builder.submit(target.width, target.height);
    }
}
