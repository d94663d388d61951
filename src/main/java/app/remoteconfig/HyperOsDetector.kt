/*
 * A no-argument Boolean function that works out its answer again on every call and keeps no state
 * between calls. The HyperOS path reads the build brand and a system property through reflection,
 * then logs the result.
 */
package app.remoteconfig

import android.os.Build
import app.logging.osCheckLogger

// kind 0 reads the dark theme flag, any other kind detects HyperOS.
internal class HyperOsDetector(
    private val kind: Int,
) : (() -> Boolean) {

    override fun invoke(): Boolean = when (kind) {
        0 -> {
            RemoteConfig.getBoolean("darkTheme") ?: false
        }

        else -> {
            val isHyperOs = try {
                val brand = Build.BRAND.lowercase()
                val isMiui = brand == "xiaomi" || brand == "redmi" || brand == "poco"

                // Only the xiaomi, redmi and poco brands go on to the property lookup; any other
                // brand gives false straight away.
                if (isMiui) {
                    // HyperOS reports a non-empty OS version name
                    val versionName = try {
                        // SystemProperties is reached by reflection, so any failure in that lookup
                        // counts as an empty name and the answer is false.
                        Class.forName("android.os.SystemProperties")
                            .getMethod("get", String::class.java, String::class.java)
                            .invoke(null, "ro.mi.os.version.name", "") as String
                    } catch (e: Exception) {
                        ""
                    }
                    versionName.trim().isNotEmpty()
                } else {
                    false
                }
            } catch (e: Exception) {
                // Anything thrown while reading the brand also falls back to false.
                false
            }

            osCheckLogger.d("isHyperOs: $isHyperOs")
            isHyperOs
        }
    }
}
