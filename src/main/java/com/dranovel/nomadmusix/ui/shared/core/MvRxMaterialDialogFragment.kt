package com.dranovel.nomadmusix.ui.shared.core

import com.airbnb.mvrx.MavericksView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's Material bottom-sheet dialogs that show Mavericks state. */
abstract class MvRxMaterialDialogFragment : BottomSheetDialogFragment(), MavericksView {
    /** State changed; dialogs without view-model state draw nothing here. */
    override fun invalidate() = Unit
}
