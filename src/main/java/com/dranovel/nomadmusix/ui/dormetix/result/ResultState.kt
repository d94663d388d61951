package com.dranovel.nomadmusix.ui.dormetix.result

/** Where the cutter's save stands on the result screen: running, done (the file is set), or failed with a message. */
sealed class ResultState {
    object Loading : ResultState()

    object Content : ResultState()

    data class Error(val messageResId: Int) : ResultState()
}
