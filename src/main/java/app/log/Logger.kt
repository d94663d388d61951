package app.log

import app.logging.LogRoot

/** Timber's facade under the name some media database files call (app.logging.LogRoot.root). */
object Logger {
  @JvmStatic
  fun debug(message: String) = LogRoot.root.debug(message)

  @JvmStatic
  fun info(message: String) = LogRoot.root.info(message)

  @JvmStatic
  fun error(t: Throwable, message: String) = LogRoot.root.error(t, message)
}
