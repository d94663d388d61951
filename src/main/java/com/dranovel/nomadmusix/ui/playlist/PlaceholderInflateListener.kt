package com.dranovel.nomadmusix.ui.playlist

import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.google.android.material.button.MaterialButton

/**
 * The empty playlist's placeholder was inflated: its add-tracks button opens the add-tracks screen
 * and shows only when the playlist takes tracks.
 */
class PlaceholderInflateListener(private val fragment: PlaylistFragment) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        val button = inflated.findViewById<MaterialButton>(R.id.add_tracks_button)
        button.setOnClickListener { fragment.showAddTracksScreen() }
        button.isVisible = withState(fragment.viewModel) { it.playlist?.flags?.canAddTracks ?: false }
        fragment.addTracksButton = button
    }
}
