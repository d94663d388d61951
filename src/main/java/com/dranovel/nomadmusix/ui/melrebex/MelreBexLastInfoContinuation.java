/*
 * Keeps the suspended state of MelreBexViewModel.getLastBackupInfo: s stores the value it receives
 * in input, sets the top bit of label and calls getLastBackupInfo on the viewModel given to the
 * constructor, passing this object.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import fb.c_2;
import fb.e_2;

@e_2(c = "com.dranovel.nomadmusix.ui.melrebex.MelreBexViewModel", f = "MelreBexViewModel.kt", l = 198, m = "getLastBackupInfo")
public final class MelreBexLastInfoContinuation extends c_2 {
    public MelreBexViewModel savedViewModel;
    public Object input;
    public int label;
    public final MelreBexViewModel viewModel;

    public MelreBexLastInfoContinuation(MelreBexViewModel melreBexViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = melreBexViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        MelreBexViewModel.Companion companion = MelreBexViewModel.Companion;
        // getLastBackupInfo is called on the instance, not statically.
        return this.viewModel.getLastBackupInfo(this);
    }
}
