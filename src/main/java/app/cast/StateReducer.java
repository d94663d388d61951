/*
 * Maps an old state to a new one, with kind choosing how. Kind 0 returns a ChromecastPlayerState
 * whose playbackState is the payload. Kind 1 copies showHiddenFolders from a FoldersState into the
 * FoldersViewModel's preferences. Any other kind returns the payload as a Set.
 */
package app.cast;

import app.folders.FoldersState;
import app.folders.FoldersViewModel;
import java.util.Set;

public final class StateReducer implements nb.l_2 {
    public final int kind;
    public final Object payload;

    public StateReducer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a(Object stateParam) {
        Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                ChromecastPlayerState state = (ChromecastPlayerState) stateParam;

                // Mask 3 keeps the old playbackId and queueItem, so the 0L and null passed here
                // are ignored.
                return ChromecastPlayerState.copy(state, 0L, null, (PlaybackState) payload, 3);
            }
            case 1: {
                FoldersState state = (FoldersState) stateParam;

                ((FoldersViewModel) payload).getUserCustomPref().setShowHiddenFolders(state.showHiddenFolders);

                return Za.s_2.a;
            }
            default: {
                ob.k_2.e((Set) stateParam, "it");
                return (Set) payload;
            }
        }
    }
}
