/*
 * Supplies the server's key holder: on first access of keys$delegate it builds one AesKeyHolder
 * from that server's host string.
 */
package app.media.server;

import kotlin.jvm.functions.Function0;

public final class AesKeyHolderFactory implements Function0 {
    public final MediaStoreCastServer this$0;

    public AesKeyHolderFactory(MediaStoreCastServer mediaStoreCastServer) {
        this.this$0 = mediaStoreCastServer;
    }

    @Override
    public final AesKeyHolder invoke() {
        return new AesKeyHolder(this.this$0.host);
    }
}
