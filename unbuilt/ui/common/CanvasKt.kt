/*
 * Unwraps a Compose canvas into its Android canvas, throwing for non-AndroidCanvas types, and
 * shares one scratch Canvas.
 */
package ui.common

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val ComposeCanvas.asAndroidCanvas: Canvas
    get() = (this as AndroidCanvas).internalCanvas

val scratchCanvas = Canvas()
