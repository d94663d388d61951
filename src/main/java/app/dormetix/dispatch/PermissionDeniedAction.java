package app.dormetix.dispatch;

import android.app.Activity;
import android.widget.Toast;

import com.dranovel.nomadmusix.R;

/**
 * Runs when the storage permission the audio cutter's save needs was refused: tells the user the
 * cut cannot be saved without it; the save dialog stays closed.
 */
public final class PermissionDeniedAction implements nb.a_2<Object> {
    public final Activity activity;

    public PermissionDeniedAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object d() {
        Toast.makeText(activity, R.string.dormetix_permission_denied, Toast.LENGTH_SHORT).show();
        return Za.s_2.a;
    }
}
