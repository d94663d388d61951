package app.viewmodel

import com.airbnb.mvrx.DeliveryMode
import com.airbnb.mvrx.RedeliverOnStart

/** How a view gets a view model's state: again each time it starts (Mavericks' RedeliverOnStart). */
val ViewStateScheduler: DeliveryMode = RedeliverOnStart
