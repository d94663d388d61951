package melrebex

import app.result.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending form of [MelreBexRepository.openBackup] for Kotlin callers (the interface is
 * Java, its continuation is the last argument): the archive bytes, or an error.
 */
suspend fun MelreBexRepository.openBackup(): Result<ByteArray, Any> =
    suspendCoroutineUninterceptedOrReturn<Result<ByteArray, Any>> { continuation -> openBackup(continuation) }

/** The suspending form of [MelreBexRepository.saveBackup]: writes the archive bytes. */
suspend fun MelreBexRepository.saveBackup(data: ByteArray): Result<Unit, Any> =
    suspendCoroutineUninterceptedOrReturn<Result<Unit, Any>> { continuation -> saveBackup(data, continuation) }
