package app.viewmodel

import viewmodel.onEachWithLifecycle

import com.airbnb.mvrx.MavericksState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job

/**
 * Base of the app's Mavericks view models (on viewmodel.PlayerViewModelRef, the type the Java click
 * handlers hold them as); observe runs an action for each new value of one state property.
 */
abstract class BaseViewModel<S : MavericksState>(initialState: S) : viewmodel.PlayerViewModelRef<S>(initialState) {

    /** setState, under the name some view models (and their coroutines) call it by. */
    @JvmName("updateStateOf")
    fun updateState(reducer: S.() -> S) = setState(reducer)

    /** MavericksViewModel.onEach(property, action). */
    protected fun <A> observe(property: KProperty1<S, A>, action: suspend (A) -> Unit): Job =
        onEach(property, action = action)

    /**
     * observe with the action as the decompiled suspend lambdas are compiled: a function of the
     * value and the continuation.
     */
    @JvmName("observeCompiled")
    protected fun <A> observe(property: KProperty1<S, A>, action: Function2<A, Continuation<Unit>, Any?>): Job =
        onEach(property, action = { value: A ->
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> action.invoke(value, continuation) }
        })

    /** onEach over three state properties: [action] runs with their values whenever one changes. */
    protected fun <A, B, C> combine(
        property1: KProperty1<S, A>,
        property2: KProperty1<S, B>,
        property3: KProperty1<S, C>,
        action: suspend (A, B, C) -> Unit,
    ): Job = onEach(property1, property2, property3, action = action)

    /** onEach over three state properties, under the name the genres view model calls it by. */
    protected fun <A, B, C> subscribeState(
        property1: KProperty1<S, A>,
        property2: KProperty1<S, B>,
        property3: KProperty1<S, C>,
        action: suspend (A, B, C) -> Unit,
    ): Job = onEach(property1, property2, property3, action = action)

    /** onEach over three state properties while [owner] is started (viewmodel.onEachWithLifecycle). */
    protected fun <A, B, C> observeViewState(
        owner: androidx.lifecycle.LifecycleOwner,
        property1: KProperty1<S, A>,
        property2: KProperty1<S, B>,
        property3: KProperty1<S, C>,
        action: suspend (A, B, C) -> Unit,
    ): Job = onEachWithLifecycle(owner, property1, property2, property3, action = action)

    /** onEach over two state properties. */
    protected fun <A, B> combinePair(
        property1: KProperty1<S, A>,
        property2: KProperty1<S, B>,
        action: suspend (A, B) -> Unit,
    ): Job = onEach(property1, property2, action = action)
}
