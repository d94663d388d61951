package app.collation

import kotlinx.coroutines.flow.Flow

/** Drops the holder's collator and signals its events on each locale change of [changes]. */
suspend fun collectLocaleChanges(changes: Flow<*>, holder: CollatorHolder) {
  changes.collect {
    holder.collator = null
    holder.events.tryEmit(Unit)
  }
}
