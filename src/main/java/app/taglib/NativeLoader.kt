package app.taglib

import app.logging.LogRoot
import com.dranovel.taglib.android.internal.TagNative

/** Loads the TagLib binding's native library once; TagReader2 reads MP4 and Ogg Vorbis tags only when it loaded. */
object NativeLoader {
    @JvmField
    val loaded: Boolean = try {
        TagNative.load()
        true
    } catch (e: Throwable) {
        LogRoot.logger.warn(e, "Failed to load TagLib")
        false
    }
}
