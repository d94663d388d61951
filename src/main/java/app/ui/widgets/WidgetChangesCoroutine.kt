/*
 * Redraws the widget preview whenever the background type changes. It cancels the previous preview
 * job first, so only the latest choice renders. The job runs in the view lifecycle scope, so it
 * also stops with the view.
 */
package app.ui.widgets

import androidx.lifecycle.lifecycleScope
import app.widget.BackgroundType
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment
import kotlinx.coroutines.launch

internal fun WidgetConfigureFragment.onBackgroundTypeChanged(latestValue: BackgroundType) {
        watchJob?.cancel()
        watchJob = viewLifecycleOwner.lifecycleScope.launch {
            previewBackground(latestValue)
        }

}

private suspend fun WidgetConfigureFragment.previewBackground(backgroundType: BackgroundType) {
    widgetPreviewMaker.render(
        widgetView,
        backgroundType,
        widgetState.albumArtUri,
        widgetState.trackFilePath,
        widgetState.trackUpdatedAt ?: 0,
    )
}
