package i3;

import com.bumptech.glide.load.Options;

/** Glide's Options under the short name the decompiled encoders take; a is the options. */
public final class h_2 {
    public final Options a;

    public h_2(Options options) {
        this.a = options;
    }
}
