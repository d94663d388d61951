/*
 * Reads the waveform file at the view model's waveformFilePath into a new WaveformData and reports
 * the outcome as a WaveformLoadResult. The view model's waveform field gets the loaded data only
 * on Success; a failure while opening, loading or in the final L5.a_2.a call sets it to null and
 * returns UnknownError. c and p create a fresh task and run s.
 */
package app.dormetix.dispatch;

import java.io.File;
import java.io.FileInputStream;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixViewModel$loadWaveform$2", f = "DormeTixViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadWaveformTask extends fb.i_2 implements nb.p_2 {
    public final DormeTixViewModel viewModel;

    public LoadWaveformTask(DormeTixViewModel viewModel, db.d_2<? super LoadWaveformTask> completion) {
        super(2, (db.d_2) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        return new LoadWaveformTask(viewModel, completion);
    }

    @Override
    public final Object p(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((LoadWaveformTask) c((db.d_2) completion, scope)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        DormeTixViewModel viewModel = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        WaveformData data;
        FileInputStream stream;
        Throwable error;
        try {
            data = new WaveformData();
            File file = new File(viewModel.waveformFilePath);
            // Catching Throwable means even an Error while opening the file ends as UnknownError
            // instead of leaving the coroutine.
            stream = new FileInputStream(file);
        } catch (Throwable t) {
            error = t;
            viewModel.waveform = null;
            return WaveformLoadResult.UnknownError;
        }
        try {
            data.load(stream);
            kotlin.Unit unit = Za.s_2.a;
        } catch (Throwable t) {
            try {
                throw t;
            } catch (Throwable t2) {
                try {
                    // On a load failure, the stream and the original failure go to L5.a_2.a, and
                    // the failure is then rethrown and turned into UnknownError.
                    L5.a_2.a(stream, t);
                    throw t2;
                } catch (Throwable t3) {
                    error = t3;
                    viewModel.waveform = null;
                    return WaveformLoadResult.UnknownError;
                }
            }
        }
        try {
            L5.a_2.a(stream, null);
            // The field is assigned only after load and the L5.a_2.a call have both finished, so a
            // partly loaded object is never published.
            viewModel.waveform = data;
            return WaveformLoadResult.Success;
        } catch (Throwable t) {
            error = t;
        }
        viewModel.waveform = null;
        return WaveformLoadResult.UnknownError;
    }
}
