package app.dialogs;

import app.menu.AlbumMenuHost;

public final class EmptyDialogs {
    /**
     * Has no effect. Both arguments are ignored.
     */
    public static final void showEmpty(AlbumMenuHost fragmentActivity, String str) {
    }
}
