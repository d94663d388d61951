package al

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow under the short name LibraryTabBaseFragment's decompiled
 * files use (their own obfuscation map); z0_2.a makes one.
 */
interface y0_2<T> : MutableStateFlow<T>

/** A y0_2 over a MutableStateFlow. */
internal class StateFlowY0<T>(flow: MutableStateFlow<T>) : y0_2<T>, MutableStateFlow<T> by flow
