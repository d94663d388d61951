/*
 * Receives the current DormeTixState for a save and starts an EnqueueSaveWorkAction with it. The
 * output name, bitrate and callback are fixed at construction. a builds the action from them plus
 * the state it is given, then hands it, with the main dispatcher, to K.n_2.c on the view model's
 * b_4.
 */
package app.dormetix.dispatch;

public final class SaveFileStateHandler implements nb.l_2 {
    public final DormeTixViewModel viewModel;
    public final String outFileName;
    public final int bitrate;
    public final ControllerLambda callback;

    public SaveFileStateHandler(DormeTixViewModel viewModel, String outFileName, int bitrate, ControllerLambda callback) {
        this.viewModel = viewModel;
        this.outFileName = outFileName;
        this.bitrate = bitrate;
        this.callback = callback;
    }

    @Override
    public final Object a(Object o) {
        DormeTixState state = (DormeTixState) o;
        DormeTixViewModel.Companion companion = DormeTixViewModel.Companion;
        ob.k_2.e(state, "state");
        DormeTixViewModel viewModel = this.viewModel;
        kotlinx.coroutines.CoroutineDispatcher context = yb.S_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher dispatcher = Db.u_2.a;
        String outFileName = this.outFileName;
        ControllerLambda callback = this.callback;
        int bitrate = this.bitrate;
        // Each call builds a new action, so each save carries the state passed to that call.
        EnqueueSaveWorkAction action = new EnqueueSaveWorkAction(viewModel, outFileName, bitrate, state, callback, null);
        K.n_2.c(viewModel.b_4, dispatcher, null, action, 2);
        return Za.s_2.a;
    }
}
