/*
 * Receives Boolean values and hands the view model one reducer per value. True gets a
 * CollapseIfClosedReducer and false a CloseReducer. p sends each value through c, which builds a
 * new instance holding the flag in open, and then runs s on that instance. No state is kept
 * between values.
 */
package app.main;

import V2.e0_2;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.main.MainViewModel$watchPlayerOpenState$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class WatchPlayerOpenStateViewModelCollector extends fb.i_2 implements nb.p_2 {
    public boolean open;
    public final MainViewModel viewModel;

    public WatchPlayerOpenStateViewModelCollector(MainViewModel mainViewModel, db.d_2<? super WatchPlayerOpenStateViewModelCollector> continuation) {
        super(2, (db.d_2) continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object obj) {
        WatchPlayerOpenStateViewModelCollector watchPlayerOpenStateViewModelCollector = new WatchPlayerOpenStateViewModelCollector(this.viewModel, continuation);
        // Unboxing here throws NullPointerException if a null Boolean is emitted.
        watchPlayerOpenStateViewModelCollector.open = (Boolean) obj;
        return watchPlayerOpenStateViewModelCollector;
    }

    @Override
    public final Object p(Object obj, Object continuation) {
        Boolean openValue = (Boolean) obj;
        return ((WatchPlayerOpenStateViewModelCollector) c((db.d_2) continuation, openValue)).s(Za.s_2.a);
    }

    @Override
    public final Object s(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(obj);
        boolean open = this.open;
        e0_2 viewModel = this.viewModel;
        // The flag alone picks the reducer. True selects CollapseIfClosedReducer and false selects
        // CloseReducer, and exactly one reducer reaches Z for each value.
        if (open) {
            CollapseIfClosedReducer reducer = new CollapseIfClosedReducer();
            MainViewModel.Companion companion = MainViewModel.Companion;
            viewModel.Z(reducer);
        } else {
            CloseReducer reducer = new CloseReducer();
            MainViewModel.Companion companion = MainViewModel.Companion;
            viewModel.Z(reducer);
        }
        return Za.s_2.a;
    }
}
