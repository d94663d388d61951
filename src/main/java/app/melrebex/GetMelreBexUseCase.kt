/*
 * Reads the saved backup and parses it into a MelreBex. Open errors are logged and mapped to
 * PermissionError for FolderFile or to FileError otherwise. Any throwable during parsing becomes
 * DataCorruption.
 */
package app.melrebex

import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.util.ArtworkSource
import logging.LogRoot
import melrebex.MelreBex
import melrebex.MelreBexArchive
import melrebex.MelreBexError
import melrebex.MelreBexRepository

class GetMelreBexUseCase(
    private val melreBexRepository: MelreBexRepository,
    private val melreBexArchive: MelreBexArchive,
) {

    suspend operator fun invoke(): Result<MelreBex?, MelreBexError> {
        val readResult = melreBexRepository.openBackup()
        if (readResult is ResultErr) {
            LogRoot.logger.warn("Failed to open backup file with error: ${readResult.error}")

            return ResultErr(
                when (readResult.error) {
                    is ArtworkSource.FolderFile -> MelreBexError.PermissionError
                    else -> MelreBexError.FileError
                },
            )
        }

        // A successful read with no bytes means no backup exists, so it yields ResultOk(null)
        // rather than an error.
        val bytes = readResult.getOrNull() ?: return ResultOk(null)
        try {
            // The backup is the archive; its manifest is read without extracting the covers.
            @Suppress("UNCHECKED_CAST") return MelreBexArchive.importBackup(null, bytes) as Result<MelreBex?, MelreBexError>
        } catch (e: Throwable) {
            return ResultErr(MelreBexError.DataCorruption)
        }
    }

}
