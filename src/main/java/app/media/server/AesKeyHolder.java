/*
 * Holds a key string and two values computed on first use; the server reads secretKey$delegate as
 * the SecretKeySpec that drives its AES cipher.
 */
package app.media.server;

import android.annotation.SuppressLint;

import app.genre.ui.LazyTask;

import app.ui.listitems.KeySupplier;

import kotlin.Lazy;

import kotlin.LazyKt;

@SuppressLint("GetInstance")
public final class AesKeyHolder {

    public final String key;

    public AesKeyHolder(String key) {
        this.key = key;
    }

    public final Lazy ivSpec$delegate =
            LazyKt.lazy(new LazyTask(4, this));

    public final Lazy secretKey$delegate =
            LazyKt.lazy(new KeySupplier(2, this));

}
