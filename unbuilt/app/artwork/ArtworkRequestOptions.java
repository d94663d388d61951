/*
 * RequestOptions subclass whose overrides run the inherited behaviour and cast the result to
 * ArtworkRequestOptions, so chained calls keep this type at runtime. Most overrides are thin
 * delegates; j, clone and w differ and are noted where they occur.
 */
package app.artwork;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ArtworkRequestOptions extends RequestOptions {

    @Override
    public final BaseRequestOptions A() {
        // The cast throws ClassCastException if the inherited method returns an object of another
        // class; every casting override here follows the same rule.
        return (ArtworkRequestOptions) super.A();
    }

    public final ArtworkRequestOptions applyOptions(RequestOptions options) {
        // An overload taking RequestOptions that returns the narrower type directly, whereas apply
        // below returns BaseRequestOptions.
        return (ArtworkRequestOptions) super.apply(options);
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions other) {
        return (ArtworkRequestOptions) super.apply(other);
    }

    @Override
    public final BaseRequestOptions b() {
        return (ArtworkRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        // clone goes through e_5 rather than super.clone, so copying follows whatever e_5 does.
        return (ArtworkRequestOptions) super.e_5();
    }

    @Override
    public final BaseRequestOptions e_5() {
        return (ArtworkRequestOptions) super.e_5();
    }

    @Override
    public final BaseRequestOptions decode(Class clazz) {
        return (ArtworkRequestOptions) super.decode(clazz);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ArtworkRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions h(r3.n_2 strategy) {
        return (ArtworkRequestOptions) super.h(strategy);
    }

    @Override
    public final BaseRequestOptions j() {
        // Unlike the others, j sets the inherited field o directly and returns this without
        // calling super.
        o = true;
        return this;
    }

    @Override
    public final BaseRequestOptions k() {
        return (ArtworkRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions l() {
        return (ArtworkRequestOptions) super.l();
    }

    @Override
    public final BaseRequestOptions m() {
        return (ArtworkRequestOptions) super.m();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (ArtworkRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions p(int resId) {
        return (ArtworkRequestOptions) super.p(resId);
    }

    @Override
    public final BaseRequestOptions q(Drawable drawable) {
        return (ArtworkRequestOptions) super.q(drawable);
    }

    @Override
    public final BaseRequestOptions r() {
        return (ArtworkRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions t(i3.g_2 option, r3.n_2 value) {
        return (ArtworkRequestOptions) super.t(option, value);
    }

    @Override
    public final BaseRequestOptions u(i3.e_2 key) {
        return (ArtworkRequestOptions) super.u(key);
    }

    @Override
    public final BaseRequestOptions v() {
        return (ArtworkRequestOptions) super.v();
    }

    @Override
    public final BaseRequestOptions w(i3.l_2 transformation) {
        // w passes the transformation to x with true instead of calling super.w.
        return (ArtworkRequestOptions) x(transformation, true);
    }
}
