package app.taglib

import com.dranovel.taglib.android.internal.TagNative

/** The fields of a TagLib tag, by the tag's native handle (TagHandle.handle). */
object TagLibReader {
    fun title(handle: Long): String = TagNative.title(handle)
    fun artist(handle: Long): String = TagNative.artist(handle)
    fun album(handle: Long): String = TagNative.album(handle)
    fun albumArtist(handle: Long): String = TagNative.albumArtist(handle)
    fun genre(handle: Long): String = TagNative.genre(handle)
    fun lyrics(handle: Long): String = TagNative.lyrics(handle)

    /** 0 when unset. */
    fun year(handle: Long): Int = TagNative.year(handle)
    fun track(handle: Long): Int = TagNative.track(handle)
    fun disc(handle: Long): Int = TagNative.disc(handle)

    /** An ArtworkFormat code, negative without a picture. */
    fun coverArtFormat(handle: Long): Int = TagNative.coverArtFormat(handle)
    fun coverArtData(handle: Long): ByteArray? = TagNative.coverArtData(handle)
}
