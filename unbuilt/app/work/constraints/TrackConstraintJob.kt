/*
 * Bridges a constraint controller's tracker into a channel producer. A callback is registered with
 * the tracker under its lock; each value it receives is mapped by the controller's check to one of
 * two K2.b_2 results and sent without suspending. The callback is removed when the producer
 * closes.
 */
package app.work.constraints

import androidx.work.impl.constraints.controllers.ConstraintController
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<K2.b_2>.track(controller: ConstraintController<Any?>) {
    val tracker = controller.a
    val callback = ConstraintCallback(controller, this)
    synchronized(tracker.c) {
        // add returns false for a callback already present, so a duplicate registers nothing and
        // gets no value; the setup block runs only when the set goes from empty to one.
        if (tracker.d.add(callback)) {
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                F2.m_2.d().a(M2.i_2.a, "${tracker.javaClass.simpleName}: initial state = ${tracker.e}")
                tracker.c()
            }
            callback.a(tracker.e)
        }
    }
    awaitClose {
        synchronized(tracker.c) {
            // The teardown call runs only when this removal empties the set, mirroring the setup
            // on the first add.
            if (tracker.d.remove(callback) && tracker.d.isEmpty()) {
                tracker.d()
            }
        }
    }
}

private class ConstraintCallback(
    private val controller: ConstraintController<Any?>,
    private val producer: ProducerScope<K2.b_2>,
) : K2.a_2<Any?> {
    override fun a(t: Any?) {
        val state = if (controller.c(t)) {
            K2.b_2.b_3(controller.a())
        } else {
            K2.b_2.a_2
        }
        producer.channel.trySend(state)
    }
}
