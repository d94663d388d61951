/*
 * Applies a transform to data held during initialization under a mutex, persisting and storing the
 * result only when it differs by equality from the current value.
 */
package app.datastore.init

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class DataStoreInitializer<T>(
    private val scope: Mutex,
    private val initState: Ref.BooleanRef,
    private val dataHolder: Ref.ObjectRef<T>,
    private val updater: ConsentManager<T>,
) : Initializer<T> {
    override suspend fun updateData(transform: suspend (t: T) -> T): T {
        scope.withLock {
            // Throws IllegalStateException once initState is true, so updates are accepted only
            // before initialization completes.
            check(!initState.element) { "InitializerApi.updateData should not be called after initialization is complete." }

            val data = dataHolder.element
            val newData = transform(data)
            if (newData != dataHolder.element) {
                updater.persist(newData)
                dataHolder.element = newData
            }
            return dataHolder.element
        }
    }
}
