package app.viewmodel

import com.airbnb.mvrx.MavericksState
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job

/**
 * Base of the app's Mavericks view models (V2.e0_2 is MavericksViewModel under the name the
 * decompiled files call); observe runs an action for each new value of one state property.
 */
abstract class BaseViewModel<S : MavericksState>(initialState: S) : V2.e0_2<S>(initialState) {

    /** MavericksViewModel.onEach(property, action). */
    protected fun <A> observe(property: KProperty1<S, A>, action: suspend (A) -> Unit): Job =
        onEach(property, action = action)
}
