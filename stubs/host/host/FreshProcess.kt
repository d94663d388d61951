/*
 * Stands in for the device's process start: on a device each run of the app is a new process, so
 * MusicApplication starts Koin once in it. Robolectric makes a new application for each test in
 * the same JVM, where Koin's global context would still hold the last test's; this plugin (found
 * through META-INF/services) stops it before each test's application starts.
 */
package host

import org.koin.core.context.GlobalContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        GlobalContext.stopKoin()
    }
}
