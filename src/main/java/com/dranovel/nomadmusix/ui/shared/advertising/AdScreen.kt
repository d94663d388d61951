package com.dranovel.nomadmusix.ui.shared.advertising

/** A screen showing an ad of its own (FragmentAdViewModel); its ads are reported under screenName. */
interface AdScreen {
    val screenName: String
}
