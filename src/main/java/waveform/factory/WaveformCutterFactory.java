/*
 * Function0 that builds a fresh TouchDelegateHandler on every invoke. The handler shares the
 * captured WaveformView's stateObserver, with the stored Context passed alongside.
 */
package waveform.factory;

import android.content.Context;

import com.dranovel.nomadmusix.ui.dormetix.waveformview.TouchDelegateHandler;
import com.dranovel.nomadmusix.ui.dormetix.waveformview.WaveformView;

import kotlin.jvm.functions.Function0;

public final class WaveformCutterFactory implements Function0 {
    public final Context $context;
    public final WaveformView $waveformView;

    public WaveformCutterFactory(Context context, WaveformView waveformView) {
        this.$context = context;
        this.$waveformView = waveformView;
    }

    @Override
    public final Object invoke() {
        // stateObserver is read at call time, so the handler gets whatever observer the view holds
        // at that moment.
        return new TouchDelegateHandler(this.$context, this.$waveformView.stateObserver);
    }
}
