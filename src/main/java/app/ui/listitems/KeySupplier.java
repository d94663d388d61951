package app.ui.listitems;

import app.media.server.AesKeyHolder;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

/**
 * The media server's key material for an AesKeyHolder, chosen by kind: 4 is the 16-byte MD5
 * digest of the holder's key (what LazyTask's digest branch gives; LazyTask waits in unbuilt/ for
 * the genre and queue screens), 2 the AES key made from that digest.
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
        if (this.kind == 2) {
            return new SecretKeySpec((byte[]) holder.ivSpec$delegate.getValue(), "AES");
        }
        try {
            return MessageDigest.getInstance("MD5").digest(holder.key.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
