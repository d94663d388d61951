/*
 * Keeps the suspended state of MelreBexViewModel.doAskRestore: s stores the value it receives in
 * input, sets the top bit of label and calls doAskRestore again with this object and the viewModel
 * given to the constructor.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import fb.c_2;
import fb.e_2;

@e_2(c = "com.dranovel.nomadmusix.ui.melrebex.MelreBexViewModel", f = "MelreBexViewModel.kt", l = 151, m = "doAskRestore")
public final class MelreBexDoAskRestoreContinuation extends c_2 {
    public MelreBexViewModel savedViewModel;
    public Object input;
    public int label;
    public final MelreBexViewModel viewModel;

    public MelreBexDoAskRestoreContinuation(MelreBexViewModel melreBexViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = melreBexViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return MelreBexViewModel.doAskRestore(this.viewModel, this);
    }
}
