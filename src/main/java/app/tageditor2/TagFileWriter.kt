/*
 * Writes an edited tag into an audio file, and reads tags through TagReader. writeTag first tries
 * openTagLib: when the TagLib binding loaded and takes the path as MP4 or Ogg Vorbis, writeTagLib
 * sets the fields on the native tag and saves. Other files go through jaudiotagger:
 * AudioFileOpener opens the file, writeField sets or deletes each named field, the artwork is
 * replaced, and commit writes the file. Errors thrown during either write come back as a ResultErr
 * of TagEditError, and each is logged unless jaudiotagger could not read the file.
 */
package app.tageditor2

import app.logging.LogRoot
import app.result.Result
import app.result.ResultErr
import app.result.ResultOk
import app.tagfile.ArtworkFormat
import app.tagfile.Mp4TagSource
import app.tagfile.OggTagSource
import app.tagfile.TagSource
import app.taglib.NativeLoader
import audiotag.TagFields
import com.dranovel.taglib.android.internal.MP4FileNative
import com.dranovel.taglib.android.internal.OggVorbisFileNative
import com.dranovel.taglib.android.internal.TagNative
import org.jaudiotagger.audio.exceptions.CannotReadException
import org.jaudiotagger.audio.exceptions.InvalidAudioFrameException
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.images.AndroidArtwork
import org.jaudiotagger.tag.reference.PictureTypes
import java.io.File

/**
 * Reads and writes tags of the file formats jaudiotagger handles (AudioFileOpener decides); MP4
 * and Ogg Vorbis files, which AudioFileOpener turns down, are written through the TagLib binding.
 */
class TagFileWriter {
    // Creating the reader sets jaudiotagger's text encodings, which writes use as well.
    private val reader: TagReader = TagReaderProvider().invoke() as TagReader

    /**
     * Hands the read to TagReader's static readTrackTag; the cast only narrows its result type.
     */
    fun readTag(file: File, includeImages: Boolean): Result<LocalTrackTag, TagEditError> {
        @Suppress("UNCHECKED_CAST")
        return TagReader.readTrackTag(file, includeImages) as Result<LocalTrackTag, TagEditError>
    }

    /**
     * Writes every field the update names into [file]: FieldSet sets it (an empty text deletes
     * it), FieldUnset deletes it, null leaves it as it is.
     */
    fun writeTag(file: File, update: LocalTrackTagUpdateParams): Result<Any?, Any?> {
        // A file TagLib opens is written there and never reaches jaudiotagger; a null from
        // openTagLib falls through to the jaudiotagger path.
        openTagLib(file)?.let { return writeTagLib(it, update) }
        return try {
            val audioFile = AudioFileOpener.openAudioFile(file)
            // The file's tag, created when the file has none, so fields can be set on an untagged
            // file.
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
                // Any artwork value, set or unset, first removes the existing pictures; only a
                // FieldSet with a picture adds one back, so FieldUnset leaves the file without
                // artwork.
                tag.deleteArtworkField()
                val picture = (artwork as? FieldSet<TagArtwork>)?.value
                if (picture != null) {
                    tag.setField(toArtwork(picture))
                }
            }
            // commit writes the changed tag into the file; until then the edits exist only in
            // memory.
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

    /** The file through the TagLib backend that takes it, as TagReader2 opens it; null for other files. */
    private fun openTagLib(file: File): TagSource? {
        val path = file.absolutePath
        // Without the native library no TagLib call can be made, so every file goes to
        // jaudiotagger.
        if (!NativeLoader.loaded) return null
        if (MP4FileNative.isSupported(path)) {
            // create returns 0 when TagLib cannot open the file; the null that follows sends the
            // file to jaudiotagger.
            return MP4FileNative.create(path, false).takeIf { it != 0L }?.let { Mp4TagSource(path, it) }
        }
        if (OggVorbisFileNative.isSupported(path)) {
            return OggVorbisFileNative.create(path, false).takeIf { it != 0L }?.let { OggTagSource(path, it) }
        }
        return null
    }

    /** As writeTag, through TagLib's tag: numbers go in as TagReader2.parseNonNegativeInt reads them (0 removes). */
    private fun writeTagLib(source: TagSource, update: LocalTrackTagUpdateParams): Result<Any?, Any?> = try {
        // use closes the source, freeing its native file handle, on every exit, including the
        // early return and a thrown error.
        source.use {
            val tag = source.read()?.handle ?: 0L
            // Without a tag handle there is nothing to set, so the write stops before any setter.
            if (tag == 0L) return ResultErr(TagEditError.UnknownError.INSTANCE)
            update.title?.let { TagNative.setTitle(tag, text(it)) }
            update.artist?.let { TagNative.setArtist(tag, text(it)) }
            update.album?.let { TagNative.setAlbum(tag, text(it)) }
            update.albumArtist?.let { TagNative.setAlbumArtist(tag, text(it)) }
            update.genre?.let { TagNative.setGenre(tag, text(it)) }
            // FieldUnset becomes the empty text before parsing, and per the parse rule above that
            // removes the number.
            update.year?.let { TagNative.setYear(tag, TagReader2.parseNonNegativeInt(text(it))) }
            update.track?.let { TagNative.setTrack(tag, TagReader2.parseNonNegativeInt(text(it))) }
            update.disc?.let { TagNative.setDisc(tag, TagReader2.parseNonNegativeInt(text(it))) }
            update.lyrics?.let { TagNative.setLyrics(tag, text(it)) }
            update.artwork?.let { artwork ->
                val picture = (artwork as? FieldSet<TagArtwork>)?.value
                // FieldUnset gives a null picture, so null data goes in with the JPEG code; any
                // format other than PNG is written as JPEG.
                val format = if (picture?.format == ImageFormat.PNG) ArtworkFormat.PNG else ArtworkFormat.JPEG
                TagNative.setCoverArt(tag, format.code, picture?.data)
            }
            // A false from save fails the write just as a thrown error does.
            if (source.save()) ResultOk(Unit) else ResultErr(TagEditError.UnknownError.INSTANCE)
        }
    } catch (e: Throwable) {
        LogRoot.logger.error(e, "Failed to write tag to file")
        ResultErr(TagEditError.UnknownError.INSTANCE)
    }

    /** A field's new text; FieldUnset is the empty text, which removes it. */
    private fun text(value: FieldValue<String>): String = (value as? FieldSet<String>)?.value.orEmpty()

    private fun writeField(tag: Tag, key: FieldKey, value: FieldValue<String>?) {
        when (value) {
            // null means the update leaves this key alone; FieldSet writes its text, and any other
            // value passes null to TagFields.
            null -> return
            is FieldSet<String> -> TagFields.setFieldValue(tag, key, value.value)
            else -> TagFields.setFieldValue(tag, key, null)
        }
    }

    private fun toArtwork(picture: TagArtwork): AndroidArtwork {
        val artwork = AndroidArtwork()
        artwork.binaryData = picture.data
        // Only two MIME types are written: ImageFormat.Unknown is labelled as JPEG.
        artwork.mimeType = if (picture.format == ImageFormat.PNG) "image/png" else "image/jpeg"
        artwork.pictureType = PictureTypes.DEFAULT_ID
        return artwork
    }
}
