/*
 * Applies a wrapped service action to a ChromecastService2, then updates the owning proxy's
 * playback state from the outcome. On success, any stored error is cleared. On RemoteException,
 * the state gets ErrorKind.Unknown and the exception is logged, so that exception does not reach
 * the caller.
 */
package app.cast;

import android.os.RemoteException;
import app.ui.misc.PlaybackStateChanged;
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2;
import app.modules.ErrorKind;

public final class ServiceInvoker implements nb.l_2 {
    public final nb.l_2 action;
    public final ChromecastProxy stateHolder;

    public ServiceInvoker(nb.l_2 action, ChromecastProxy stateHolder) {
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a(Object it) {
        ob.k_2.e((ChromecastService2) it, "it");
        {
            ChromecastService2 iPlaybackService = (ChromecastService2) it;

            try {
                // Lets the checked RemoteException thrown by the service call be caught below
                if (false) {
                    throw (RemoteException) null;
                }
                nb.l_2 action = this.action;
                action.a(iPlaybackService);

                PlaybackState playbackState = (PlaybackState) stateHolder.getState().playbackState;
                // After a successful call, a leftover error is cleared by copying the state with
                // null where the catch branch passes ErrorKind.Unknown; when there is no error,
                // nothing is dispatched.
                if (playbackState.error != null) {
                    PlaybackState newState = PlaybackState.copy(playbackState, null, 0L, 0L, 0L, null, false, 0, 254);
                    if (!ob.k_2.a(stateHolder.getState().playbackState, newState)) {
                        stateHolder.dispatch(new PlaybackStateChanged(newState));
                    }
                }
            } catch (RemoteException e) {
                PlaybackState playbackState = (PlaybackState) stateHolder.getState().playbackState;
                PlaybackState newState = PlaybackState.copy(playbackState, ErrorKind.Unknown, 0L, 0L, 0L, null, false, 0, 254);
                // Dispatched only when the state is not already this error state, so a repeated
                // failure does not dispatch again.
                if (!ob.k_2.a(stateHolder.getState().playbackState, newState)) {
                    stateHolder.dispatch(new PlaybackStateChanged(newState));
                }

                Object[] args = new Object[]{};
                stateHolder.logger.error(e, "invokeService: error invoking service method", args);
            }

            return Za.s_2.a;
        }
    }
}
