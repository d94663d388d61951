/*
 * Glide request builder whose overrides return this subtype so chained calls keep the
 * ArtworkRequestBuilder type. Most overrides call the same-named super method and cast the result;
 * a few reroute instead: K and M go through N, a goes to super.C_4, clone and e_5 go to super.E_3,
 * j sets the inherited o flag itself and w calls x with true. ArtworkRequestManager creates
 * instances through the four-argument constructor.
 */
package app.artwork;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request builder created by {@link ArtworkRequestManager} whose builder methods return this
 * type.
 *
 * @param <TranscodeType> The type that the resource will be transcoded into. Common types are
 *    {@link android.graphics.Bitmap} and {@link android.graphics.drawable.Drawable}.
 */
public final class ArtworkRequestBuilder<TranscodeType>
    extends RequestBuilder {
  public ArtworkRequestBuilder(
      Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Not meant to be called; always throws.
   */
  public ArtworkRequestBuilder() {
    // Java requires the super call before the throw, so it is made with null arguments first.
    super(null, null, null, null);
    throw new NullPointerException();
  }

  @Override
  public final A3.a_2 A() {
    // The cast is checked against the ArtworkRequestBuilder class only; TranscodeType is erased
    // and not checked at runtime, so a super result of another class would throw
    // ClassCastException here.
    return (ArtworkRequestBuilder<TranscodeType>) super.A();
  }

  @Override
  public final RequestBuilder B(A3.i_2 listener) {
    return (ArtworkRequestBuilder<TranscodeType>) super.B(listener);
  }

  @Override
  public final RequestBuilder C_4(A3.a_2 options) {
    return (ArtworkRequestBuilder<TranscodeType>) super.C_4(options);
  }

  @Override
  public final RequestBuilder E_3() {
    return (ArtworkRequestBuilder<TranscodeType>) super.E_3();
  }

  @Override
  public final RequestBuilder F(RequestBuilder requestBuilder) {
    return (ArtworkRequestBuilder<TranscodeType>) super.F(requestBuilder);
  }

  @Override
  public final RequestBuilder G(Object model) {
    return (ArtworkRequestBuilder<TranscodeType>) super.G(model);
  }

  @Override
  public final RequestBuilder J() {
    return (ArtworkRequestBuilder<TranscodeType>) super.J();
  }

  @Override
  public final RequestBuilder K(Uri other) {
    // Routes the uri through N, the same path M takes for any object, rather than calling super.K.
    return (ArtworkRequestBuilder<TranscodeType>) N(other);
  }

  @Override
  public final RequestBuilder L(Integer integer) {
    return (ArtworkRequestBuilder<TranscodeType>) super.L(integer);
  }

  @Override
  public final RequestBuilder M(Object other) {
    return (ArtworkRequestBuilder<TranscodeType>) N(other);
  }

  @Override
  public final RequestBuilder O() {
    return (ArtworkRequestBuilder<TranscodeType>) super.O();
  }

  @Override
  public final RequestBuilder P(t3.h_2 options) {
    return (ArtworkRequestBuilder<TranscodeType>) super.P(options);
  }

  @Override
  public final A3.a_2 a(A3.a_2 options) {
    // Delegates to super.C_4, the method C_4 above also calls, not to super.a.
    return (ArtworkRequestBuilder<TranscodeType>) super.C_4(options);
  }

  @Override
  public final A3.a_2 c() {
    return (ArtworkRequestBuilder<TranscodeType>) super.c();
  }

  @Override
  public final Object clone() {
    // Copies through super.E_3, as E_3 and e_5 do, so all three share one copy path.
    return (ArtworkRequestBuilder<TranscodeType>) super.E_3();
  }

  @Override
  public final A3.a_2 d() {
    return (ArtworkRequestBuilder<TranscodeType>) super.d();
  }

  @Override
  public final A3.a_2 e_5() {
    return (ArtworkRequestBuilder<TranscodeType>) super.E_3();
  }

  @Override
  public final A3.a_2 f(Class resourceClass) {
    return (ArtworkRequestBuilder<TranscodeType>) super.f(resourceClass);
  }

  @Override
  public final A3.a_2 g(k3.l_2 strategy) {
    return (ArtworkRequestBuilder<TranscodeType>) super.g(strategy);
  }

  @Override
  public final A3.a_2 h(r3.n_2 strategy) {
    return (ArtworkRequestBuilder<TranscodeType>) super.h(strategy);
  }

  @Override
  @SuppressWarnings("CheckReturnValue")
  public final A3.a_2 j() {
    // Sets the inherited flag o directly and returns this builder without a super call or cast.
    o = true;
    return this;
  }

  @Override
  public final A3.a_2 k() {
    return (ArtworkRequestBuilder<TranscodeType>) super.k();
  }

  @Override
  public final A3.a_2 l() {
    return (ArtworkRequestBuilder<TranscodeType>) super.l();
  }

  @Override
  public final A3.a_2 m() {
    return (ArtworkRequestBuilder<TranscodeType>) super.m();
  }

  @Override
  public final A3.a_2 o(int width, int height) {
    return (ArtworkRequestBuilder<TranscodeType>) super.o(width, height);
  }

  @Override
  public final A3.a_2 p(int resourceId) {
    return (ArtworkRequestBuilder<TranscodeType>) super.p(resourceId);
  }

  @Override
  public final A3.a_2 q(Drawable drawable) {
    return (ArtworkRequestBuilder<TranscodeType>) super.q(drawable);
  }

  @Override
  public final A3.a_2 r() {
    return (ArtworkRequestBuilder<TranscodeType>) super.r();
  }

  @Override
  public final A3.a_2 t(i3.g_2 option, r3.n_2 value) {
    return (ArtworkRequestBuilder<TranscodeType>) super.t(option, value);
  }

  @Override
  public final A3.a_2 u(i3.e_2 key) {
    return (ArtworkRequestBuilder<TranscodeType>) super.u(key);
  }

  @Override
  public final A3.a_2 v() {
    return (ArtworkRequestBuilder<TranscodeType>) super.v();
  }

  @Override
  @SuppressWarnings("CheckReturnValue")
  public final A3.a_2 w(i3.l_2 transformation) {
    // Passes the transformation to x with true as its second argument rather than calling super.w.
    return (ArtworkRequestBuilder<TranscodeType>) x(transformation, true);
  }
}
