package providers

/**
 * The default-value lambdas of the purchase screen's composition locals, by [kind]: 1 is
 * AppThemeKt.LocalAppColors' (the light palette, for a read outside any AppTheme).
 */
class DefaultValueFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> app.banner.AppThemeKt.lightColors
        else -> throw IllegalArgumentException("kind $kind")
    }
}
