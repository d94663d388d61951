package resources

import androidx.compose.ui.res.stringResource

/** Compose's StringResources_androidKt under the name the purchase screen's compiled code calls; hands on to androidx.compose.ui.res.stringResource. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: runtime.Composer): String {
        var text = ""
        runtime.ComposeBridge.call(composer) { text = stringResource(id) }
        return text
    }
}
