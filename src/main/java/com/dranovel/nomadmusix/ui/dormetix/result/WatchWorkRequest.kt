package com.dranovel.nomadmusix.ui.dormetix.result

/** Follows the save work until it ends (WatchWorkRequestObserver). */
internal suspend fun watchWorkRequestObserver(viewModel: DormeTixResultViewModel) =
    with(WatchWorkRequestObserver) { viewModel.watchWorkRequest() }
