package app.dialogs;

import android.app.Activity;

import app.dormetix.dispatch.YouTubeSearchClickListener;
import app.menu.AlbumMenuHost;

public final class EmptyDialogs {
    /**
     * Opens YouTube's search for str from the host's activity (the web search sheet's rows, the
     * search screen's web search).
     */
    public static final void showEmpty(AlbumMenuHost fragmentActivity, String str) {
        if (fragmentActivity instanceof Activity) {
            YouTubeSearchClickListener.openSearch((Activity) fragmentActivity, str);
        }
    }
}
