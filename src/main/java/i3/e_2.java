package i3;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** Glide's Key: the decompiled files implement a (updateDiskCacheKey). */
public interface e_2 extends Key {
    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
