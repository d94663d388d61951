package viewmodel

import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx._internal3
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job

/**
 * Runs [action] with three state properties of the view model whenever one changes, while [owner]
 * is started (the values are delivered again on each start).
 */
@OptIn(InternalMavericksApi::class)
fun <VM : MavericksViewModel<S>, S : MavericksState, A, B, C> VM.onEachWithLifecycle(
    owner: LifecycleOwner,
    property1: KProperty1<S, A>,
    property2: KProperty1<S, B>,
    property3: KProperty1<S, C>,
    deliveryMode: DeliveryMode = RedeliverOnStart,
    action: suspend (A, B, C) -> Unit,
): Job = _internal3(owner, property1, property2, property3, deliveryMode, action)

/** [onEachWithLifecycle] under the name the albums view model calls. */
fun <VM : MavericksViewModel<S>, S : MavericksState, A, B, C> VM.onEachWithOwner(
    owner: LifecycleOwner,
    property1: KProperty1<S, A>,
    property2: KProperty1<S, B>,
    property3: KProperty1<S, C>,
    action: suspend (A, B, C) -> Unit,
): Job = onEachWithLifecycle(owner, property1, property2, property3, action = action)
