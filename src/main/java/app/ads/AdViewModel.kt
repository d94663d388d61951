package app.ads

import app.viewmodel.BaseViewModel

/** A list screen's ad row: whether it shows (no ad network is reachable here, so it stays hidden). */
class AdViewModel(initialState: AdState) : BaseViewModel<AdState>(initialState)
