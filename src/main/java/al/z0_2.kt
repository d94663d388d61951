package al

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow(value) under the short name LibraryTabBaseFragment's decompiled files use. */
object z0_2 {
    /** MutableStateFlow(initial). */
    @JvmStatic
    fun <T> a(initial: T): y0_2<T> = StateFlowY0(MutableStateFlow(initial))
}
