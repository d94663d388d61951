/*
 * Holds the suspended state of DormeTixViewModel.loadOperationsChain in its ops, index, limit,
 * result and label fields, so the function can continue from where it stopped. s stores the value
 * it is resumed with and calls the function again, passing this object as the continuation.
 */
package app.dormetix.dispatch;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.dormetix.DormeTixViewModel", f = "DormeTixViewModel.kt", l = 144, m = "loadOperationsChain")
public final class LoadOperationsChainContinuation extends fb.c_2 {
    public Object[] ops;
    public int index;
    public int limit;
    public Object result;
    public int label;
    public final DormeTixViewModel viewModel;

    public LoadOperationsChainContinuation(DormeTixViewModel viewModel, fb.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        return DormeTixViewModel.loadOperationsChain(viewModel, null, this);
    }
}
