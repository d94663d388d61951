package example

import android.app.Activity
import com.dranovel.nomadmusix.R
import host.AppHost
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's example (README): the host's part and no more. It seeds the device's audio,
 * starts the app from its launcher, goes through onboarding with the app's own buttons, grants the
 * media permission as a user would, and writes each screen (PNG and visible texts) to
 * target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val host = AppHost(File("target/start"))
        host.seedLibrary()
        var screen: Activity = host.launch()
        host.capture(screen, "launcher")
        screen = follow(host, screen)

        if (screen.findViewById<android.view.View>(R.id.next_button) != null) {
            var page = 1
            host.capture(screen, "onboarding-$page")
            while (screen.findViewById<android.view.View>(R.id.next_button).isShown) {
                host.tap(screen.findViewById(R.id.next_button))
                host.capture(screen, "onboarding-${++page}")
            }
            host.tap(screen.findViewById(R.id.start_button))
            host.answerPermissionRequest(screen)
            screen = follow(host, screen)
        }
        host.idle(1_000)
        host.capture(screen, "main")
        host.finishAll()
    }

    /** Starts the activities the app asked for, as the system would, and returns the last one. */
    private fun follow(host: AppHost, from: Activity): Activity {
        var screen = from
        for (i in 0 until 5) {
            host.idle(500)
            screen = host.followStartedActivity() ?: continue
        }
        return screen
    }
}
