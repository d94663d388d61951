package ui

import androidx.compose.ui.Alignment as RealAlignment

/**
 * Compose's BiasAlignment (and its Horizontal and Vertical) under the readable name the purchase
 * screen's compiled code calls; hands on to androidx.compose.ui.BiasAlignment.
 */
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment, a0.e_2,
    RealAlignment by androidx.compose.ui.BiasAlignment(horizontalBias, verticalBias) {

    data class Horizontal(val bias: Float) : a0.e_2.a_2,
        RealAlignment.Horizontal by androidx.compose.ui.BiasAlignment.Horizontal(bias)

    data class Vertical(val bias: Float) : RealAlignment.Vertical by androidx.compose.ui.BiasAlignment.Vertical(bias)
}
