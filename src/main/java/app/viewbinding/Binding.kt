package app.viewbinding

import androidx.viewbinding.ViewBinding

/**
 * A screen's view binding as the decompiled coroutines read it from the fragment's binding field
 * (BaseAppFragment.binding); the screen bindings they cast it to implement it.
 */
interface Binding : ViewBinding
