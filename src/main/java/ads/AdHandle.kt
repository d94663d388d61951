package ads

import kotlinx.coroutines.flow.StateFlow

/** Something preloading ads: isLoaded turns true once its first load attempt has finished. */
interface AdHandle {
    val isLoaded: StateFlow<Boolean>
}
