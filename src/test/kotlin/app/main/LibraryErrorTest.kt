package app.main

import android.provider.MediaStore
import android.widget.TextView
import host.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

/** The main screen tells of a library that failed to load (MainViewModel's events). */
@RunWith(RobolectricTestRunner::class)
class LibraryErrorTest {
    private val host = AppHost()

    @After
    fun end() {
        host.finishAll()
        stopKoin()
    }

    /** The device's media store stops answering: back on the main screen, its reload fails and the error dialog shows. */
    @Test
    fun aMediaStoreThatCannotBeReadShowsTheErrorDialog() {
        host.seedLibrary()
        val main = host.launchToMain()
        host.await(20_000, "the tracks tab") { "Blue Evening" in host.visibleTexts(main) }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)
        host.pauseAndResume(main)
        host.await(10_000, "the error dialog") {
            ShadowDialog.getShownDialogs().any { dialog ->
                dialog.isShowing && dialog.findViewById<TextView>(android.R.id.message)?.text == "An error occurred. Please try again."
            }
        }
    }
}
