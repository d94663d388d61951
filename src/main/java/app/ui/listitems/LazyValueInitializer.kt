package app.ui.listitems

import app.search.SearchState

/**
 * A state's lazily computed value; kind picks which, and target must match it: 1 is a search
 * state's empty-result state (a query was typed and every result list came back empty).
 */
class LazyValueInitializer(private val kind: Int, private val target: Any) : () -> Any? {
  override fun invoke(): Any? = when (kind) {
    1 -> (target as SearchState).let { it.inputQuery.isNotBlank() && it.hasNoItems }
    else -> throw IllegalArgumentException("kind $kind")
  }
}
