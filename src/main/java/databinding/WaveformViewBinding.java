/*
 * Holds already-found views of the waveform layout: the root frame, the drawing view and its
 * loader. Callers locate these views and pass them in through the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformDrawView;

/** Binds the layout_waveform_view layout: the waveform's drawing and its loading indicator. */
public final class WaveformViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final WaveformDrawView waveformDrawView;

    @NonNull
    public final ProgressBar waveformLoaderView;

    public WaveformViewBinding(@NonNull FrameLayout rootView, @NonNull WaveformDrawView waveformDrawView,
            @NonNull ProgressBar waveformLoaderView) {
        this.rootView = rootView;
        this.waveformDrawView = waveformDrawView;
        this.waveformLoaderView = waveformLoaderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
