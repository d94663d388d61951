package app.banner

import androidx.compose.foundation.layout.Row
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.widget.preview.WidgetPreview
import com.dranovel.nomadmusix.R
import runtime.ComposeBridge
import runtime.Composer
import runtime.ComposerImpl

/** The purchase screen's top bar: the close button, which leaves the screen, and the title. */
@Composable
fun PurchasingTopBar(onClose: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        val composer = ComposerImpl.wrap(currentComposer)
        ActionSection({ onClose() }, ui.Modifier.Companion, composer, 0)
        ContentTitle(stringResource(R.string.purchasing_title), composer, 0)
    }
}

/**
 * The close button (PurchaseDefaults' close icon), as the compiled code calls it; its restart
 * block (ActionSectionLambda) runs it again.
 */
fun ActionSection(onClick: () -> Any?, modifier: ui.Modifier, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1541325960)
    ComposeBridge.call(group) {
        IconButton(onClick = { onClick.invoke() }, modifier = modifier) {
            PurchaseDefaults.defaultStyle.invoke(ComposerImpl.wrap(currentComposer), 0)
        }
    }
    group.endRestartGroup()?.block = ActionSectionLambda(onClick, modifier, changed)
}

/** The screen's title, as the compiled code calls it; its restart block (ContentTitleLambda) runs it again. */
fun ContentTitle(text: String, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(1270733894)
    val color = Color(WidgetPreview.resolveColor(R.attr.colorAppOnBackground, group).toULong())
    ComposeBridge.call(group) { Text(text, color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
    group.endRestartGroup()?.block = ContentTitleLambda(text, changed)
}
