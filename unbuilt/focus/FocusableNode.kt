/*
 * Wraps a delegated FocusTargetNode whose focus state drives the rest of the node. That state sets
 * the semantics focused flag and the RequestFocus action. While focused, the node forwards its
 * layout bounds to the nearest FocusedBoundsObserverNode ancestor and holds a pin in the current
 * pinnable container. updateFocusState swaps the interaction source, and emitWithFallback delivers
 * interactions through the node's coroutine scope, with a direct tryEmit as backup.
 */
package focus

import com.google.android.gms.internal.play_billing.v0_2
import focustarget.FocusTargetNode
import interaction.FocusInteraction
import interaction.Interaction
import interaction.MutableInteractionSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layout.LocalPinnableContainer
import layout.PinnableContainer
import node.CompositionLocalConsumerModifierNode
import node.DelegatingNode
import node.GlobalPositionAwareModifierNode
import node.NodeCoordinator
import node.ObserverModifierNode
import node.SemanticsModifierNode
import node.TraversableNode
import node.currentValueOf
import node.findNearestAncestor
import node.observeReads
import semantics.AccessibilityAction
import semantics.SemanticsActions
import semantics.SemanticsPropertyReceiver
import semantics.focused

/**
 * Modifier node that makes a layout focusable and exposes its focus state to semantics.
 */
internal class FocusableNode(
    focusState: MutableInteractionSource?,
    focusTarget: ((Boolean) -> Unit)?,
) : DelegatingNode(),
    SemanticsModifierNode,
    ObserverModifierNode,
    CompositionLocalConsumerModifierNode,
    GlobalPositionAwareModifierNode,
    TraversableNode {

    /**
     * Only updateFocusState can change this source after construction.
     */
    var focusState = focusState
        private set

    /**
     * Created once and passed to delegate, so the target follows this node's lifecycle; its
     * callback is built with this node.
     */
    val focusStateHolder: FocusTargetNode = delegate(v0_2.a(0, FocusChangeCallback(this)))

    val focusTarget = focusTarget

    /**
     * updateFocusState sends an Unfocus for this value to the old source and then clears it.
     */
    var focusEvent: FocusInteraction.Focus? = null

    /** Cached semantics action that requests focus for this node. */
    var fallbackGetter: (() -> Boolean)? = null

    /**
     * Non-null only while focused with a container present; it is released before every
     * reassignment.
     */
    private var pinnedHandle: PinnableContainer.PinnedHandle? = null

    override fun onReset() {}

    /**
     * Stored even while unfocused, so bounds are available as soon as focus arrives.
     */
    var nodeCoordinates: NodeCoordinator? = null

    override fun onGloballyPositioned(coordinates: NodeCoordinator) {
        nodeCoordinates = coordinates
        if (!focusStateHolder.focusState.isFocused) return
        if (coordinates.isAttached) {
            val layoutCoordinates = nodeCoordinates
            if (layoutCoordinates != null && layoutCoordinates.isAttached) {
                findFocusableAncestor()?.onFocusBoundsChanged(nodeCoordinates)
            }
        } else {
            // Detached coordinates are reported as null bounds, telling the observer the focused
            // content has no position.
            findFocusableAncestor()?.onFocusBoundsChanged(null)
        }
    }

    override fun onObservedReadsChanged() {
        var pinnableContainer: PinnableContainer? = null
        // Reading the local inside observeReads makes this method rerun whenever
        // LocalPinnableContainer changes.
        observeReads { pinnableContainer = currentValueOf(LocalPinnableContainer) }
        val container = pinnableContainer
        // Releasing first keeps at most one pin held; losing focus or the container leaves the
        // handle null.
        pinnedHandle?.release()
        pinnedHandle = if (focusStateHolder.focusState.isFocused && container != null) {
            container.pin()
        } else {
            null
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        focused = focusStateHolder.focusState.isFocused
        // Built once and then reused on later applySemantics calls instead of being recreated.
        if (fallbackGetter == null) {
            fallbackGetter = { focusStateHolder.requestFocus() }
        }
        this[SemanticsActions.RequestFocus] = AccessibilityAction(null, fallbackGetter)
    }

    fun MutableInteractionSource.emitWithFallback(interaction: Interaction) {
        if (isAttached) {
            // If the scope is cancelled before emitting, the interaction is still delivered.
            val parentJob = coroutineScope.coroutineContext[Job]
            // The handle is disposed after emit returns, so the tryEmit fallback fires only if the
            // parent job completes first.
            val handle = parentJob?.invokeOnCompletion { tryEmit(interaction) }
            coroutineScope.launch {
                emit(interaction)
                handle?.dispose()
            }
        } else {
            // Without attachment there is no coroutine scope to use, so the interaction is offered
            // without suspending and the result is ignored.
            tryEmit(interaction)
        }
    }

    /**
     * Finds the nearest ancestor that observes the bounds of the focused node.
     */
    fun findFocusableAncestor(): FocusedBoundsObserverNode? {
        if (!isAttached) return null
        // The safe cast yields null when the found node is not a FocusedBoundsObserverNode.
        return findNearestAncestor(FocusedBoundsObserverNode.TraverseKey) as? FocusedBoundsObserverNode
    }

    /** Replaces the interaction source, releasing the focus interaction of the previous one. */
    fun updateFocusState(interactionSource: MutableInteractionSource?) {
        // Passing the current source is a no-op and keeps focusEvent.
        if (focusState != interactionSource) {
            val oldSource = focusState
            if (oldSource != null) {
                val focus = focusEvent
                if (focus != null) {
                    // The Unfocus goes to the old source, so its observers see focus end; the new
                    // source never receives the earlier Focus.
                    oldSource.tryEmit(FocusInteraction.Unfocus(focus))
                }
            }
            // Cleared even when there was no old source, so no stale Focus carries over.
            focusEvent = null
            focusState = interactionSource
        }
    }

    override val traverseKey: Any
        get() = TraverseKey

    /**
     * Every FocusableNode shares this companion object as its traverse key.
     */
    companion object TraverseKey
}
