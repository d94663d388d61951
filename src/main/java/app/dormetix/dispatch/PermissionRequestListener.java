package app.dormetix.dispatch;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * The answer to a one-permission request: granted runs onGranted, denied runs onDenied; when the
 * platform wants a rationale the request simply goes on.
 */
public final class PermissionRequestListener implements PermissionListener {
    public final nb.a_2<?> onGranted;
    public final nb.a_2<?> onDenied;

    public PermissionRequestListener(nb.a_2<?> onGranted, nb.a_2<?> onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        onGranted.d();
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        onDenied.d();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
