/*
 * Checks the widget configuration screen that opens when a small player widget is placed.
 * placeWidget seeds and launches the app, creates a widget through the shadow AppWidgetManager and
 * starts the configure activity with that widget's id. The first test picks a black background and
 * a transparency and saves. It then checks the stored style, the RESULT_OK answer with the widget
 * id, the finishing screen and the redrawn widget. The second test picks shuffle and repeat
 * controls: the preview shows them, but Save leads to the purchase screen, stores nothing and
 * leaves the screen open. The widgets and styles getters resolve afresh on each read.
 */
package app.playback

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.widget.BackgroundType
import app.widget.ControlsType
import app.widget.WidgetStyle
import app.widget.WidgetStyleStore
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureActivity
import com.dranovel.nomadmusix.widget.PlayerAppWidgetProvider
import com.google.android.material.slider.Slider
import host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Placing a widget opens its configuration: the style chosen is saved for it and it is redrawn in it. */
@RunWith(RobolectricTestRunner::class)
class WidgetConfigureTest {
    private val host = AppHost()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(host.app))
    /**
     * A getter, so the store comes from the Koin graph of the running test.
     */
    private val styles get() = GlobalContext.get().get<WidgetStyleStore>(WidgetStyleStore::class)

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    /** A black background at the transparency the slider is dragged to is saved, answered RESULT_OK, and drawn. */
    @Test
    fun theChosenStyleIsSavedAndTheWidgetRedrawnInIt() {
        val (widget, screen) = placeWidget()
        // The title colour drawn before saving is kept so the test can show that saving a black
        // background changes it.
        val drawnTitleColor = widgetView(widget).findViewById<TextView>(R.id.trackTitle).currentTextColor
        host.tap(screen.findViewById(R.id.chip_background_black))
        val slider = screen.findViewById<Slider>(R.id.widgetConfigureTransparencySlider)
        // The value reached is read back rather than assumed; only the range 20 to 60 is required.
        host.touch(slider, slider.width * 0.4f)
        val transparency = slider.value.toInt()
        // The label must show the slider's value followed by %, for example 40 as "40%".
        host.await(5_000, "the transparency label") { screen.findViewById<TextView>(R.id.widgetConfigureTransparencyText).text == "$transparency%" }
        assertTrue(transparency in 20..60)

        host.tap(screen.findViewById(R.id.widgetConfigureSave))
        // The stored style must be exactly Default controls, a Black background and the chosen
        // transparency, under this widget's id.
        assertEquals(WidgetStyle(ControlsType.Default, BackgroundType.Black, transparency), styles.load(widget))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent must carry the widget's id; the -1 default makes a missing extra fail
        // the check.
        assertEquals(widget, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(screen.isFinishing)
        host.await(5_000, "the widget redrawn") {
            // The background image's alpha must equal the opacity WidgetStyle derives from the
            // chosen transparency.
            widgetView(widget).findViewById<ImageView>(R.id.backgroundImage).imageAlpha == WidgetStyle(ControlsType.Default, BackgroundType.Black, transparency).opacity
        }
        assertTrue(widgetView(widget).findViewById<TextView>(R.id.trackTitle).currentTextColor != drawnTitleColor)
    }

    /**
     * Shuffle and repeat controls show in the preview, but they are premium: for an unpaid user
     * Save offers the purchase screen and saves nothing.
     */
    @Test
    fun premiumControlsOpenThePurchaseScreenAndSaveNothing() {
        val (widget, screen) = placeWidget()
        val preview = screen.findViewById<View>(R.id.widgetConfigurePreview)
        // Before the shuffle and repeat option is chosen, the preview hides the shuffle button.
        assertFalse(preview.findViewById<View>(R.id.shuffle_button).isShown)
        host.tap(screen.findViewById(R.id.widgetConfigureControlsShuffleRepeat))
        host.await(5_000, "shuffle and repeat in the preview") {
            preview.findViewById<View>(R.id.shuffle_button).isShown && preview.findViewById<View>(R.id.repeat_button).isShown
        }

        host.tap(screen.findViewById(R.id.widgetConfigureSave))
        // The cast throws unless the latest dialog is an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        host.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val purchase = shadowOf(host.app).nextStartedActivity
        // The class name doubles as the failure message, so a wrong screen is named when the check
        // fails.
        assertTrue(purchase.component!!.className, purchase.component!!.className.contains(".ui.purchasing.Purchasing"))
        assertNull(styles.load(widget))
        assertFalse(screen.isFinishing)
    }

    /** The launcher places a small widget and opens the configuration its provider names. */
    private fun placeWidget(): Pair<Int, Activity> {
        host.seedLibrary()
        host.launchToMain()
        // createWidget returns the new widget's id, which is handed to the configure activity as
        // EXTRA_APPWIDGET_ID.
        val widget = widgets.createWidget(PlayerAppWidgetProvider::class.java, R.layout.widget2_small)
        val screen = host.start(
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(host.app, WidgetConfigureActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)
        )
        return widget to screen
    }

    private fun widgetView(widget: Int): View = widgets.getViewFor(widget)
}
