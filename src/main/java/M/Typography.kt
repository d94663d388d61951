package M

/**
 * Compose material's Typography under the name the purchase screen's compiled code calls, built of
 * the body1, body2 and button styles it passes (the others the library's defaults); hands on to
 * androidx.compose.material.Typography.
 */
class Typography(body1: J0.TextStyle, body2: J0.TextStyle, button: J0.TextStyle, defaults: Int) {
    @JvmField val real = androidx.compose.material.Typography(body1 = body1.real, body2 = body2.real, button = button.real)
}
