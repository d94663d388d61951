/*
 * Turns a cut request into a one-time WorkManager job for DormeTixSaveFileWorker.
 * SaveFileStateHandler creates one instance per save with the view model, output name, bitrate,
 * current DormeTixState and a callback; c copies those fields into a new instance and p runs s on
 * it. s packs seven values into the job's input Data, enqueues the request, calls the view model's
 * Z with a ListTypeFunction, and finally hands the request id to the callback.
 */
package app.dormetix.dispatch;

import androidx.work.Data;

import app.artists.ui.ListTypeFunction;
import com.dranovel.nomadmusix.ui.dormetix.work.DormeTixSaveFileWorker;

import java.util.Collections;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixViewModel$saveFile$1$1", f = "DormeTixViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnqueueSaveWorkAction extends fb.i_2 implements nb.p_2 {
    public final DormeTixViewModel viewModel;
    public final String outFileName;
    public final int bitrate;
    public final DormeTixState state;
    public final ControllerLambda callback;

    public EnqueueSaveWorkAction(DormeTixViewModel viewModel, String outFileName, int bitrate, DormeTixState state, ControllerLambda callback, db.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.outFileName = outFileName;
        this.bitrate = bitrate;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final db.d_2 c(db.d_2 completion, Object value) {
        ControllerLambda callback = this.callback;
        return new EnqueueSaveWorkAction(viewModel, outFileName, bitrate, state, callback, completion);
    }

    @Override
    public final Object p(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((EnqueueSaveWorkAction) c((db.d_2) completion, scope)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(result);
        Za.j_2[] pairs = new Za.j_2[7];
        DormeTixViewModel viewModel = this.viewModel;
        DormeTixState state = this.state;
        // Start and end come from the state's sanitized getters in tenths of a second and are read
        // once, when this runs; the values are copied into Data, so later changes to the state do
        // not reach the job.
        long startTime = state.getSanitizedStartTimeDeciSec();
        long endTime = state.getSanitizedEndTimeDeciSec();
        String inFilePath = viewModel.inFilePath;
        ob.k_2.e(inFilePath, "inFilePath");
        String outFileName = this.outFileName;
        // The key strings are the only link between these values and the job's input Data, so a
        // reader must look them up by exactly these names.
        pairs[0] = new Za.j_2<>("inFilePath", inFilePath);
        pairs[1] = new Za.j_2<>("outFileNameWithoutExt", outFileName);
        Integer bitrate = this.bitrate;
        pairs[2] = new Za.j_2<>("bitrateKbps", bitrate);
        Long startTimeBoxed = startTime;
        pairs[3] = new Za.j_2<>("startTime", startTimeBoxed);
        Long endTimeBoxed = endTime;
        pairs[4] = new Za.j_2<>("endTime", endTimeBoxed);
        Integer fadeInSec = state.fadeInSec;
        Za.j_2 fadeInPair = new Za.j_2<>("fadeInSec", fadeInSec);
        Integer fadeOutSec = state.fadeOutSec;
        Za.j_2 fadeOutPair = new Za.j_2<>("fadeOutSec", fadeOutSec);
        pairs[5] = fadeInPair;
        pairs[6] = fadeOutPair;
        Data.Builder builder = new Data.Builder();
        // Integer, Long and String are all types Data.Builder.put accepts; a value of an
        // unsupported type would make put throw.
        for (int i = 0; i < 7; i++) {
            Za.j_2 pair = pairs[i];
            String key = (String) pair.a;
            // put takes the key first and the value second.
            builder.put(key, pair.b);
        }
        Data data = builder.build();
        androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(DormeTixSaveFileWorker.class);
        requestBuilder.setInputData(data);
        androidx.work.WorkRequest request = requestBuilder.build();
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(viewModel.appContext);
        workManager.getClass();
        workManager.enqueue(Collections.singletonList(request));
        viewModel.Z(new ListTypeFunction(1));
        // The id is fixed when the request is built, and it is passed on only after enqueue has
        // been called; the callback receives it as a string.
        String requestId = request.getId().toString();
        ob.k_2.d(requestId, "toString(...)");
        this.callback.invoke(requestId);
        return Za.s_2.a;
    }
}
