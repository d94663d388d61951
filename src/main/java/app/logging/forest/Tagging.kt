@file:JvmName("TaggingKt")

package app.logging.forest

import app.logging.LogRoot
import timber.log.Timber

/** A facade over Timber whose every call carries tag (Timber.tag(tag) before each call). */
fun Timber.Forest.tagged(tag: String): LogRoot.Log = LogRoot.tagged(tag)
