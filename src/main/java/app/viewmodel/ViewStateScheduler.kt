package app.viewmodel

import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.RedeliverOnStart

/**
 * How a view's state subscription delivers (Mavericks' DeliveryMode): the latest values again each
 * time the view starts, so a view rebuilt after a stop shows the current state.
 */
@JvmField
val ViewStateScheduler: DeliveryMode = RedeliverOnStart
