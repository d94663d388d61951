/*
 * The provider switches on kind. Kind 0 returns the remote shareLinkUrl, or a fixed link when that
 * key is missing or empty. Any other kind returns f7.i_2.a(), or null when that call throws, since
 * every Throwable is swallowed.
 */
package app.remoteconfig;

public final class ShareLinkDefault implements nb.a_2 {
    public final int kind;

    public ShareLinkDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0: {
                String string = RemoteConfig.getString("shareLinkUrl");
                return string == null ? "https://share.example/app" : string;
            }
            default: {
                f7.i_2 instance = null;
                try {
                    instance = f7.i_2.a();
                } catch (Throwable ignored) {
                    // An unavailable instance yields null.
                }
                return instance;
            }
        }
    }
}
