package app.subscriptions

import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx._internal4
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job

/**
 * Runs [action] (a suspend function of the four values, as the decompiled suspend lambdas are
 * compiled) with four state properties of the view model whenever one changes, while [owner] is
 * started, delivered as [deliveryMode] says.
 */
@OptIn(InternalMavericksApi::class)
@Suppress("UNCHECKED_CAST")
fun <VM : MavericksViewModel<S>, S : MavericksState> VM.subscribeState(
  owner: LifecycleOwner,
  property1: KProperty1<*, *>,
  property2: KProperty1<*, *>,
  property3: KProperty1<*, *>,
  property4: KProperty1<*, *>,
  deliveryMode: DeliveryMode,
  action: Any,
): Job = _internal4(
  owner,
  property1 as KProperty1<S, Any?>,
  property2 as KProperty1<S, Any?>,
  property3 as KProperty1<S, Any?>,
  property4 as KProperty1<S, Any?>,
  deliveryMode,
  action as suspend (Any?, Any?, Any?, Any?) -> Unit,
)
