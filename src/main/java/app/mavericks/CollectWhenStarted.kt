package app.mavericks

import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx._internal3
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job

/**
 * Runs action with three state properties whenever one of them changes, while lifecycleOwner is
 * started (the latest values again on each start): Mavericks' view-side onEach.
 */
@OptIn(InternalMavericksApi::class)
fun <VM : MavericksViewModel<S>, S : MavericksState, A, B, C> VM.collectWhenStarted(
    lifecycleOwner: LifecycleOwner,
    prop1: KProperty1<S, A>,
    prop2: KProperty1<S, B>,
    prop3: KProperty1<S, C>,
    action: suspend (A, B, C) -> Unit,
): Job = _internal3(lifecycleOwner, prop1, prop2, prop3, RedeliverOnStart, action)
