package app.ui.listitems;

import app.media.server.AesKeyHolder;

import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

/**
 * The media server's AES key for an AesKeyHolder (kind 2), made from the 16-byte MD5 digest of
 * the holder's key that LazyTask's digest branch gives.
 */
public final class KeySupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public KeySupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        AesKeyHolder holder = (AesKeyHolder) this.target;
        return new SecretKeySpec((byte[]) holder.ivSpec$delegate.getValue(), "AES");
    }
}
