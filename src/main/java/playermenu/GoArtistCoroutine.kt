package playermenu

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.localmedia.GetLocalArtistUseCase
import app.mediadatabase.TrackItem
import app.navigation.FragmentActivityLookup
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.artist.ArtistFragment
import com.google.android.material.transition.MaterialSharedAxis
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.navigation.AlbumMenuHost
import org.koin.android.ext.android.get

/**
 * A track menu's "artist" row, launched in the menu's lifecycle scope: when the library holds the
 * track's artist the menu closes and the artist screen opens; otherwise a message says it is not on
 * this device and the menu stays open. The third argument is the launch's completion, unused.
 */
class GoArtistCoroutine(
    private val fragment: DialogFragment,
    private val track: TrackItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { openArtist() }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
    }

    private suspend fun openArtist() {
        val getLocalArtistUseCase: GetLocalArtistUseCase = fragment.get()
        val hasLocalArtist = getLocalArtistUseCase.repository.getLocalArtist(track.artist) != null
        if (hasLocalArtist) {
            fragment.dismiss()
            val transitions = AlbumMenuHost.Transitions().also {
                it.enterTransition = MaterialSharedAxis(0, true)
                it.returnTransition = MaterialSharedAxis(0, false)
            }
            FragmentActivityLookup.findNavigator(fragment)?.navigateTo(ArtistFragment.newInstance(track.artist), transitions)
        } else {
            Toast.makeText(fragment.requireContext(), R.string.cantFindLocalArtist, Toast.LENGTH_SHORT).show()
        }
    }
}
