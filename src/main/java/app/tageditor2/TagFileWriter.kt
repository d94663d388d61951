package app.tageditor2

import app.logging.LogRoot
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import audiotag.TagFields
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.images.AndroidArtwork
import org.jaudiotagger.tag.reference.PictureTypes
import java.io.File

/** Reads and writes tags of the file formats jaudiotagger handles (AudioFileOpener decides). */
class TagFileWriter {
    // Creating the reader sets jaudiotagger's text encodings, which writes use as well.
    private val reader: TagReader = TagReader()

    fun readTag(file: File, includeImages: Boolean): Result<LocalTrackTag, TagEditError> {
        @Suppress("UNCHECKED_CAST")
        return TagReader.readTrackTag(file, includeImages) as Result<LocalTrackTag, TagEditError>
    }

    /**
     * Writes every field the update names into [file]: FieldSet sets it (an empty text deletes
     * it), FieldUnset deletes it, null leaves it as it is.
     */
    fun writeTag(file: File, update: LocalTrackTagUpdateParams): Result<Any?, Any?> {
        return try {
            val audioFile = AudioFileOpener.openAudioFile(file)
            val tag = audioFile.tagOrCreateAndSetDefault
            writeField(tag, FieldKey.TITLE, update.title)
            writeField(tag, FieldKey.ARTIST, update.artist)
            writeField(tag, FieldKey.ALBUM, update.album)
            writeField(tag, FieldKey.ALBUM_ARTIST, update.albumArtist)
            writeField(tag, FieldKey.GENRE, update.genre)
            writeField(tag, FieldKey.YEAR, update.year)
            writeField(tag, FieldKey.TRACK, update.track)
            writeField(tag, FieldKey.DISC_NO, update.disc)
            writeField(tag, FieldKey.LYRICS, update.lyrics)
            val artwork = update.artwork
            if (artwork != null) {
                tag.deleteArtworkField()
                val picture = (artwork as? FieldSet<TagArtwork>)?.value
                if (picture != null) {
                    tag.setField(toArtwork(picture))
                }
            }
            audioFile.commit()
            ResultOk(Unit)
        } catch (e: CannotReadException) {
            ResultErr(TagEditError.ReadError.INSTANCE)
        } catch (e: InvalidAudioFrameException) {
            ResultErr(TagEditError.ReadError.INSTANCE)
        } catch (e: Throwable) {
            LogRoot.logger.error(e, "Failed to write tag to file")
            ResultErr(TagEditError.UnknownError.INSTANCE)
        }
    }

    private fun writeField(tag: Tag, key: FieldKey, value: FieldValue<String>?) {
        when (value) {
            null -> return
            is FieldSet<String> -> TagFields.setFieldValue(tag, key, value.value)
            else -> TagFields.setFieldValue(tag, key, null)
        }
    }

    private fun toArtwork(picture: TagArtwork): AndroidArtwork {
        val artwork = AndroidArtwork()
        artwork.binaryData = picture.data
        artwork.mimeType = if (picture.format == ImageFormat.PNG) "image/png" else "image/jpeg"
        artwork.pictureType = PictureTypes.DEFAULT_ID
        return artwork
    }
}
