/*
 * Acts, by kind, either as a notification state reducer or as an insetter configuration block, so
 * the type of value must match the kind.
 */
package app.notification;

import app.folders.EmptyFoldersCheck;

import Va.f_2;

public final class ResetOrInsetsReducer implements nb.l_2 {
    public final int kind;

    public ResetOrInsetsReducer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        Object result;
        switch (this.kind) {
            case 0:
                final PlayerNotificationState playerNotificationState = (PlayerNotificationState) value;
                ob.k_2.e(playerNotificationState, "$this$setState");
                // Mask 191 leaves only bit 64 clear, so this clears prePlaybackForeground and
                // keeps the rest, the same as ClearStateReducer.
                result = PlayerNotificationState.copy(playerNotificationState, null, null, null, false, false, false, false, false, 191);
                break;
            default:
                final dev.chrisbanes.insetter.InsetterDsl systemInsetsManager = (dev.chrisbanes.insetter.InsetterDsl) value;
                ob.k_2.e(systemInsetsManager, "$this$applyInsetter");

                // The flags, an EmptyFoldersCheck of kind 2 and mask 253 are handed to f_2.a as
                // they stand. Its result is discarded, and Za.s_2.a is returned.
                f_2.a(systemInsetsManager, false, true, false, new EmptyFoldersCheck(2), 253);
                result = Za.s_2.a;
                break;
        }
        return result;
    }
}
