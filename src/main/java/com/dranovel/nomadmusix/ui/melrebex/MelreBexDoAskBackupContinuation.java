/*
 * Keeps the suspended state of MelreBexViewModel.doAskBackup: s stores the value it receives in
 * input, sets the top bit of label and calls doAskBackup again with this object, which also
 * carries savedViewModel and backupInfo.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import fb.c_2;
import fb.e_2;

@e_2(c = "com.dranovel.nomadmusix.ui.melrebex.MelreBexViewModel", f = "MelreBexViewModel.kt", l = {128, 145}, m = "doAskBackup")
public final class MelreBexDoAskBackupContinuation extends c_2 {
    public MelreBexViewModel savedViewModel;
    public MelreBexInfo backupInfo;
    public Object input;
    public int label;
    public final MelreBexViewModel viewModel;

    public MelreBexDoAskBackupContinuation(MelreBexViewModel melreBexViewModel, c_2 continuation) {
        super(continuation);
        // viewModel is the instance that s later hands back to doAskBackup.
        this.viewModel = melreBexViewModel;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return MelreBexViewModel.doAskBackup(this.viewModel, this);
    }
}
