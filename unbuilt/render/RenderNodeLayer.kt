/*
 * Backs a RenderLayer with one android.view.RenderNode. Each transform, alpha, elevation and
 * shadow-color setter keeps its value in a field and pushes it to the node at once. Clipping and
 * layer type are derived: updateClipping picks bounds or outline clipping from clipToBounds and
 * hasOutline, and applyLayerType maps a compositing strategy to a layer type and overlapping flag.
 * record replays a draw block into the node's display list, borrowing a shared canvas holder and
 * DrawScopeImpl and restoring their previous settings afterwards. setPosition and setPivot share
 * size and pivotCentered, so a centered pivot follows later size changes.
 */
package render

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import draw.DrawScopeImpl
import geometry.toSize
import graphics.BlendModes
import graphics.toArgb
import java.util.concurrent.atomic.AtomicBoolean
import ui.common.CanvasHolder
import ui.common.ColorValue
import ui.common.ComposeCanvas
import ui.common.asAndroidCanvas
import unit.Density
import unit.IntSizeValues
import unit.LayoutDirection

class RenderNodeLayer(
    view: AndroidComposeView,
    private val canvasContext: CanvasHolder,
    private val drawParams: DrawScopeImpl
) : RenderLayer {

    /**
     * Builds a fresh canvas holder and draw scope for the layer.
     */
    constructor(
        view: AndroidComposeView,
        size: Long
    ) : this(view, CanvasHolder(), DrawScopeImpl())

    companion object {
        /**
         * Only the first created layer touches every RenderNode property once.
         */
        val firstInstance = AtomicBoolean(true)
    }

    private val renderNode: RenderNode = RenderNode.create("Compose", view)

    /**
     * Cached matrix returned by [matrix].
     */
    private var matrix: Matrix? = null
    /**
     * Set by setOutline; decides whether clipToBounds is applied as a bounds clip or an outline
     * clip.
     */
    private var hasOutline = false
    /**
     * True after setPivot received the unspecified pivot, so setPosition recenters the pivot
     * whenever the size changes.
     */
    private var pivotCentered = false

    /**
     * Size of the RenderNode, used when recording.
     */
    private var size = 0L

    /**
     * Size of the last outline, also used when recording.
     */
    private var outlineSize = 0L

    /**
     * If clipping to bounds has already been applied to the RenderNode
     */
    private var clipApplied = false
    /**
     * Mirrors the node's clip-to-outline flag, so updateClipping only calls the node when the
     * value changes.
     */
    private var outlineClipApplied = false

    /**
     * Every layer, not only the first, starts with bounds clipping off, matching clipApplied =
     * false, and with the default layer type (none, overlapping rendering on).
     */
    init {
        if (firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                ShadowColorHelper.setAmbientShadowColor(
                    renderNode,
                    ShadowColorHelper.ambientShadowColor(renderNode)
                )
                ShadowColorHelper.setSpotShadowColor(
                    renderNode,
                    ShadowColorHelper.spotShadowColor(renderNode)
                )
            }
            DisplayListHelper.discard(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            // blendMode is the constant 3 here, so in practice only a strategy equal to 1 takes
            // the first branch.
            if (
                LayerCompositing.equal(value, 1) ||
                !BlendModes.equal(blendMode, 3)
            ) {
                // If offscreen compositing is explicitly set, or the blend mode is not
                // the default one, always use LAYER_TYPE_HARDWARE
                applyLayerType(1)
            } else {
                // else use the requested compositing strategy
                applyLayerType(value)
            }
        }

    override val blendMode: Int = 3

    /**
     * The same Matrix is reused and overwritten on each call, so a caller that keeps it across
     * calls must copy it.
     */
    override fun matrix(): Matrix {
        var m = matrix
        if (m == null) {
            m = Matrix()
            matrix = m
        }
        renderNode.getMatrix(m)
        return m
    }

    override var alpha: Float = 1.0f
        set(value) {
            field = value
            renderNode.setAlpha(value)
        }

    override var scaleX = 1f
        set(value) {
            field = value
            renderNode.setScaleX(value)
        }

    override var scaleY = 1f
        set(value) {
            field = value
            renderNode.setScaleY(value)
        }

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationX(value)
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.setTranslationY(value)
        }

    override var elevation = 0f
        set(value) {
            field = value
            renderNode.setElevation(value)
        }

    override var rotationX = 0f
        set(value) {
            field = value
            renderNode.setRotationX(value)
        }

    override var rotationY = 0f
        set(value) {
            field = value
            renderNode.setRotationY(value)
        }

    override var rotation = 0.0f
        set(value) {
            field = value
            renderNode.setRotation(value)
        }

    /**
     * The field keeps the value as given while the node receives its negation, for example 8
     * becomes -8.
     */
    override var cameraDistance = 8.0f
        set(value) {
            field = value
            renderNode.setCameraDistance(-value)
        }

    override var clipToBounds = false
        set(value) {
            field = value
            updateClipping()
        }

    /**
     * Below SDK 28 the assignment is dropped and the field keeps its previous value, matching the
     * node, which has no shadow color there.
     */
    override var ambientShadowColor: Long = ColorValue.defaultColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                ShadowColorHelper.setAmbientShadowColor(renderNode, toArgb(value))
            }
        }

    override var spotShadowColor: Long = ColorValue.defaultColor()
        set(value) {
            if (Build.VERSION.SDK_INT >= 28) {
                field = value
                ShadowColorHelper.setSpotShadowColor(renderNode, toArgb(value))
            }
        }

    /**
     * Bounds and outline clipping never both apply. With clipToBounds true and an outline set, the
     * node gets clipToBounds false and clipToOutline true; clearing the outline swaps them back.
     */
    private fun updateClipping() {
        val clip = clipToBounds && !hasOutline
        val outlineClip = clipToBounds && hasOutline
        if (clip != clipApplied) {
            clipApplied = clip
            renderNode.setClipToBounds(clip)
        }
        if (outlineClip != outlineClipApplied) {
            outlineClipApplied = outlineClip
            renderNode.setClipToOutline(outlineClip)
        }
    }

    /**
     * Strategy 1 gives a hardware layer with overlapping rendering. Strategy 2 gives no layer and
     * overlapping rendering off. Any other value gives no layer with overlapping rendering on.
     */
    private fun applyLayerType(compositingStrategy: Int) {
        if (LayerCompositing.equal(compositingStrategy, 1)) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        } else if (LayerCompositing.equal(compositingStrategy, 2)) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setLayerPaint(null)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    override fun prepare() {}

    override fun draw(canvas: ComposeCanvas) {
        // Only a display-list canvas can draw a RenderNode, so any other Android canvas throws
        // ClassCastException here.
        val c = canvas.asAndroidCanvas() as DisplayListCanvas
        c.drawRenderNode(renderNode)
    }

    override fun discardDisplayList() {
        DisplayListHelper.discard(renderNode)
    }

    override val isValid: Boolean
        get() = renderNode.isValid()

    /**
     * The outline size is kept so record can make the display list large enough for it. Passing
     * null removes the outline and switches a requested clip back to bounds.
     */
    override fun setOutline(outline: Outline?, size: Long) {
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        graphicsLayer: GraphicsLayer,
        block: LayerDrawBlock
    ) {
        // Sizes are packed longs with width in the high 32 bits and height in the low 32. A size
        // of 100x50 with an outline of 120x40 records at 120x50.
        val width = maxOf(
            (size shr 32).toInt(),
            (outlineSize shr 32).toInt()
        )
        val height = maxOf(
            (size and 0xffffffff).toInt(),
            (outlineSize and 0xffffffff).toInt()
        )

        // The node is ended in the outer finally, so the recording is closed even if the draw
        // block throws.
        val recordingCanvas = renderNode.start(width, height)
        try {
            val composeCanvas = canvasContext.androidCanvas()
            val previousNativeCanvas = composeCanvas.internalCanvas()
            // The shared Compose canvas is pointed at the recording canvas so the block's drawing
            // lands in this node's display list.
            composeCanvas.setInternalCanvas(recordingCanvas)

            val drawScope = composeCanvas
            val drawParams = drawParams
            val reuseSize = toSize(size)
            // The draw scope is shared, so its current density, direction, canvas, size and layer
            // are saved here and put back in the finally below, leaving it as the caller had it.
            val previousConfig = drawParams.drawContext()
            val previousDensity = previousConfig.density()
            val previousLayoutDirection = previousConfig.layoutDirection()
            val previousCanvas = previousConfig.canvas()
            val previousSize = previousConfig.size()
            val previousGraphicsLayer = previousConfig.graphicsLayer()

            drawParams.drawContext().run {
                setDensity(density)
                setLayoutDirection(layoutDirection)
                setCanvas(drawScope)
                setSize(reuseSize)
                setGraphicsLayer(graphicsLayer)
            }
            // The save and restore pair keeps any clip or transform left by the block from
            // reaching the next use of the canvas.
            drawScope.save()
            try {
                block.draw(drawParams)
            } finally {
                drawScope.restore()
                val paramsConfig = drawParams.drawContext()
                paramsConfig.setDensity(previousDensity)
                paramsConfig.setLayoutDirection(previousLayoutDirection)
                paramsConfig.setCanvas(previousCanvas)
                paramsConfig.setSize(previousSize)
                paramsConfig.setGraphicsLayer(previousGraphicsLayer)
            }

            composeCanvas.setInternalCanvas(previousNativeCanvas)
        } finally {
            renderNode.end(recordingCanvas)
        }
    }

    /**
     * Left 10, top 20 and size 100x50 give bounds (10, 20, 110, 70) and, if centered, pivot (50,
     * 25).
     */
    override fun setPosition(
        left: Int,
        top: Int,
        size: Long
    ) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffff).toInt()
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height)
        // The pivot is touched only when the size really changes and the pivot is centered; an
        // explicit pivot is left alone.
        if (!IntSizeValues.equal(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            this.size = size
        }
    }

    override fun setPivot(pivot: Long) {
        // Both halves set to NaN mean no explicit pivot: center it
        val isPivotUnspecified = pivot and 0x7fffffff7fffffff == 9205357640488583168L
        if (isPivotUnspecified) {
            pivotCentered = true
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffff).toInt() / 2f)
        } else {
            pivotCentered = false
            // Each half of the packed pivot holds the raw bits of a float, read back with
            // intBitsToFloat.
            renderNode.setPivotX(java.lang.Float.intBitsToFloat((pivot shr 32).toInt()))
            renderNode.setPivotY(java.lang.Float.intBitsToFloat((pivot and 0xffffffff).toInt()))
        }
    }
}
