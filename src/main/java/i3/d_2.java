package i3;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

/** Glide's Encoder: the decompiled files implement c (encode) with the options as h_2. */
public interface d_2 extends Encoder<Object> {
    boolean c(Object data, File file, h_2 options);

    @Override
    default boolean encode(Object data, File file, Options options) {
        return c(data, file, new h_2(options));
    }
}
