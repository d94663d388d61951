package app.library.glue

import app.viewmodel.ViewModelState

/** The library screen's top ad area: whether an ad is to show there (ShowAdProperty reads it). */
data class TopAdState(@JvmField val showAd: Boolean = false) : ViewModelState
