package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_launcher: the loader and the logo. */
public final class LauncherBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ProgressBar loaderView;
    public final AppCompatImageView logoCircle;

    /** kind is the merged-class id the decompiled caller passes; 0 is this layout's binding. */
    public LauncherBinding(FrameLayout rootView, ProgressBar loaderView, AppCompatImageView logoCircle, int kind) {
        this.rootView = rootView;
        this.loaderView = loaderView;
        this.logoCircle = logoCircle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
