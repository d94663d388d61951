/*
 * Stand-in for the native TagLib binding (com.dranovel.taglib.android.internal), whose JNI library
 * can't be had here. The same calls do the work on the JVM through jaudiotagger: a file handle is a
 * jaudiotagger AudioFile opened by MP4FileNative or OggVorbisFileNative, and its tag handle is the
 * same number; fields read and written here are the tag's, saved with save().
 */
package com.dranovel.taglib.android.internal

import org.jaudiotagger.audio.AudioFile
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.images.AndroidArtwork
import org.jaudiotagger.tag.reference.PictureTypes
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** The fields of an open file's tag, as TagLib's Tag gives and takes them. */
object TagNative {
    /** The binding's System.loadLibrary: nothing to load, the calls run on jaudiotagger. */
    fun load() = Unit

    fun title(tag: Long): String = text(tag, FieldKey.TITLE)
    fun artist(tag: Long): String = text(tag, FieldKey.ARTIST)
    fun album(tag: Long): String = text(tag, FieldKey.ALBUM)
    fun albumArtist(tag: Long): String = text(tag, FieldKey.ALBUM_ARTIST)
    fun genre(tag: Long): String = text(tag, FieldKey.GENRE)
    fun lyrics(tag: Long): String = text(tag, FieldKey.LYRICS)

    /** A number field as TagLib keeps it: its leading digits ("2019-05-01" is 2019, "3/12" is 3), 0 when unset. */
    fun year(tag: Long): Int = number(tag, FieldKey.YEAR)
    fun track(tag: Long): Int = number(tag, FieldKey.TRACK)
    fun disc(tag: Long): Int = number(tag, FieldKey.DISC_NO)

    /** TagLib's MP4 cover-art format of the first picture (JPEG 13, PNG 14, GIF 12, BMP 27, other 0), -1 without one. */
    fun coverArtFormat(tag: Long): Int {
        val artwork = NativeFiles.tag(tag).firstArtwork ?: return -1
        return when (artwork.mimeType) {
            "image/jpeg", "image/jpg" -> 13
            "image/png" -> 14
            "image/gif" -> 12
            "image/bmp" -> 27
            else -> 0
        }
    }

    fun coverArtData(tag: Long): ByteArray? = NativeFiles.tag(tag).firstArtwork?.binaryData

    /** An empty text removes the field, as in TagLib. */
    fun setTitle(tag: Long, value: String) = setText(tag, FieldKey.TITLE, value)
    fun setArtist(tag: Long, value: String) = setText(tag, FieldKey.ARTIST, value)
    fun setAlbum(tag: Long, value: String) = setText(tag, FieldKey.ALBUM, value)
    fun setAlbumArtist(tag: Long, value: String) = setText(tag, FieldKey.ALBUM_ARTIST, value)
    fun setGenre(tag: Long, value: String) = setText(tag, FieldKey.GENRE, value)
    fun setLyrics(tag: Long, value: String) = setText(tag, FieldKey.LYRICS, value)

    /** 0 removes the field. */
    fun setYear(tag: Long, value: Int) = setText(tag, FieldKey.YEAR, if (value == 0) "" else value.toString())
    fun setTrack(tag: Long, value: Int) = setText(tag, FieldKey.TRACK, if (value == 0) "" else value.toString())
    fun setDisc(tag: Long, value: Int) = setText(tag, FieldKey.DISC_NO, if (value == 0) "" else value.toString())

    /** Replaces the pictures with [data] in [format] (coverArtFormat's codes); null data removes them. */
    fun setCoverArt(tag: Long, format: Int, data: ByteArray?) {
        val target = NativeFiles.tag(tag)
        target.deleteArtworkField()
        if (data == null) return
        val artwork = AndroidArtwork()
        artwork.binaryData = data
        artwork.mimeType = when (format) {
            14 -> "image/png"
            12 -> "image/gif"
            27 -> "image/bmp"
            else -> "image/jpeg"
        }
        artwork.pictureType = PictureTypes.DEFAULT_ID
        target.setField(artwork)
    }

    private fun text(tag: Long, key: FieldKey): String = NativeFiles.tag(tag).getFirst(key) ?: ""

    private fun number(tag: Long, key: FieldKey): Int =
        text(tag, key).trim().takeWhile(Char::isDigit).take(9).toIntOrNull() ?: 0

    private fun setText(tag: Long, key: FieldKey, value: String) {
        val target = NativeFiles.tag(tag)
        if (value.isEmpty()) target.deleteField(key) else target.setField(key, value)
    }
}

/** The open files, by handle (0 is no file). */
internal object NativeFiles {
    private val next = AtomicLong(1)
    private val files = ConcurrentHashMap<Long, AudioFile>()

    /** The first bytes of the file at [path], fewer when it is shorter. */
    fun head(path: String, size: Int): ByteArray = try {
        RandomAccessFile(path, "r").use { file ->
            val bytes = ByteArray(minOf(size.toLong(), file.length()).toInt())
            file.readFully(bytes)
            bytes
        }
    } catch (e: Exception) {
        ByteArray(0)
    }

    /** Opens [path] with jaudiotagger's reader for [format] ("m4a", "ogg"); 0 when it can't be read. */
    fun open(path: String, format: String): Long = try {
        val handle = next.getAndIncrement()
        files[handle] = AudioFileIO.readAs(File(path), format)
        handle
    } catch (e: Exception) {
        0L
    }

    fun tag(handle: Long): Tag = files.getValue(handle).tagOrCreateAndSetDefault

    fun save(handle: Long): Boolean = try {
        files.getValue(handle).commit()
        true
    } catch (e: Exception) {
        false
    }

    fun destroy(handle: Long) {
        files.remove(handle)
    }
}
