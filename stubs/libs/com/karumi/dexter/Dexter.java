/*
 * Stand-in for the Dexter runtime-permission library (com.karumi:dexter), which no registry here
 * serves: the one-permission flow the app uses, withContext(..).withPermission(..).withListener(..)
 * .check(). A permission already held is reported granted at once; otherwise, on a FragmentActivity,
 * a headless fragment asks the platform (after the listener's rationale step when the platform wants
 * one) and reports the answer; with any other context the permission is reported denied.
 */
package com.karumi.dexter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class Dexter implements DexterBuilder, DexterBuilder.Permission, DexterBuilder.SinglePermissionListener {
    private final Context context;
    private String permission;
    private PermissionListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static DexterBuilder.Permission withContext(Context context) {
        return new Dexter(context);
    }

    @Override
    public DexterBuilder.SinglePermissionListener withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    @Override
    public DexterBuilder withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike the library, this check keeps no record of a request in progress, so a second check
     * while one is pending is not rejected with an error.
     */
    @Override
    public void check() {
        final PermissionRequest request = new PermissionRequest(permission);
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse(request));
            return;
        }
        // The library asks through its own activity, so any context works; here a context that is
        // not a FragmentActivity is reported denied, not permanently, without asking.
        if (!(context instanceof FragmentActivity)) {
            listener.onPermissionDenied(new PermissionDeniedResponse(request, false));
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        PermissionToken token = new PermissionToken() {
            @Override
            public void continuePermissionRequest() {
                RequestFragment fragment = new RequestFragment();
                fragment.request = request;
                fragment.listener = listener;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "dexter_request").commitAllowingStateLoss();
            }

            @Override
            public void cancelPermissionRequest() {
                listener.onPermissionDenied(new PermissionDeniedResponse(request, false));
            }
        };
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            listener.onPermissionRationaleShouldBeShown(request, token);
        } else {
            token.continuePermissionRequest();
        }
    }

    /** Asks the platform once, reports the answer and removes itself. */
    public static final class RequestFragment extends Fragment {
        PermissionRequest request;
        PermissionListener listener;

        private final ActivityResultLauncher<String> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(), granted -> {
                    if (listener != null) {
                        if (granted) {
                            listener.onPermissionGranted(new PermissionGrantedResponse(request));
                        } else {
                            Activity activity = requireActivity();
                            boolean permanently = !activity.shouldShowRequestPermissionRationale(request.getName());
                            listener.onPermissionDenied(new PermissionDeniedResponse(request, permanently));
                        }
                    }
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created after a process death without its listener: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(request.getName());
        }
    }
}
