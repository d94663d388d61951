package com.bumptech.glide;

import android.graphics.Bitmap;

/** Glide's RequestManager as the thumbnail loader calls it: c() asBitmap, l(target) clear. */
public final class i_2 {
    public final RequestManager manager;

    public i_2(RequestManager manager) {
        this.manager = manager;
    }

    public h_2<Bitmap> c() {
        return new h_2<>(manager.asBitmap());
    }

    /** Cancels the request of target and frees its resource. */
    public void l(A3.d_2<?> target) {
        if (target instanceof A3.h_2 && ((A3.h_2<?>) target).future != null) {
            manager.clear(((A3.h_2<?>) target).future);
        }
    }
}
