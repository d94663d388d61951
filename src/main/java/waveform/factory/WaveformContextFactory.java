/*
 * Function0 that creates a new WaveformPainter on each call. It combines the captured Context with
 * the stateObserver of the captured WaveformView.
 */
package waveform.factory;

import android.content.Context;

import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformPainter;
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformView;

import kotlin.jvm.functions.Function0;

public final class WaveformContextFactory implements Function0 {
    public final Context $context;
    public final WaveformView $waveformView;

    public WaveformContextFactory(Context context, WaveformView waveformView) {
        this.$context = context;
        this.$waveformView = waveformView;
    }

    @Override
    public final Object invoke() {
        // The observer is read at call time, not at construction, so a later reassignment on the
        // view is picked up.
        return new WaveformPainter(this.$context, this.$waveformView.stateObserver);
    }
}
