package app.mediadatabase

import android.content.ContentUris
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import app.data.entity.TrackEntity
import app.data.entity.TrackSource
import java.io.File

/**
 * A track of the device's media store, as the track table keeps it (TrackEntity.toMediaTrack
 * builds it). id is the app's refId, mediaStoreId the media store's _ID. The reconcile copies the
 * stored id onto a freshly read track before comparing, so id is a var.
 */
data class TrackItem @JvmOverloads constructor(
  @JvmField var id: Long,
  @JvmField val mediaStoreId: Long,
  @JvmField val title: String,
  @JvmField val durationMs: Long,
  @JvmField val track: Int,
  @JvmField val year: Int,
  @JvmField val artist: String,
  @JvmField val artistId: Long,
  @JvmField val album: String,
  @JvmField val albumId: Long,
  @JvmField val albumArtist: String,
  @JvmField val genre: String,
  @JvmField val filePath: String,
  @JvmField val createdAt: Long,
  @JvmField val updatedAt: Long,
  /** Lyrics loaded from a sidecar file or the file's tag; not stored in the track table. */
  @JvmField val lyrics: String? = null,
) : Track, Parcelable {

  override fun getId(): Long = id

  override fun getTitle(): String = title

  override fun getArtistName(): String = artist

  override fun getAlbumName(): String? = album.ifEmpty { null }

  override fun getAlbumArtist(): String = albumArtist

  override fun getDurationMs(): Long = durationMs

  override fun getMediaId(): Long = mediaStoreId

  override fun getUri(): Uri = contentUri()

  override fun getAlbumArtUri(): Uri? =
    if (albumId > 0) ContentUris.withAppendedId(ALBUM_ART_URI, albumId) else null

  override fun getVersion(): Long = updatedAt

  /** The album's id, as the menus' album actions call it. */
  fun albumId(): Long = albumId

  /** The track number, as the details screen reads it. */
  @JvmField val trackNumber: Int = track

  @JvmField val duration: Long = durationMs

  @JvmField val version: Long = updatedAt

  /** When the file was added to the media store, in seconds since the epoch (createdAt is in ms). */
  val dateAdded: Long
    get() = createdAt / 1000L

  /** The list rows' stable key: the media store id. */
  @JvmField val key: Long = mediaStoreId

  /** Two entries of one file are the same track. */
  @JvmField val uniqueKey: String = filePath

  val path: String
    get() = filePath

  /** The file's path as the lyrics editor shows it; null when the track has no file path. */
  @JvmField val fileInfo: String? = filePath.ifEmpty { null }

  /** The file's name, as the album tag editor lists the files it writes. */
  fun displayText(): String = File(filePath).name

  /** The folder holding the file. */
  val folderPath: String
    get() = File(filePath).parent ?: ""

  /** The track table's row for this track (a local track; lyrics are not stored there). */
  fun toTrackEntity(): TrackEntity = TrackEntity(
    id,
    TrackSource.Local,
    mediaStoreId.toString(),
    "",
    title,
    durationMs,
    track,
    year,
    artist,
    artistId.toString(),
    album,
    albumId.toString(),
    albumArtist,
    genre,
    filePath,
    createdAt,
    updatedAt,
  )

  /** The media store's content uri of this track. */
  fun contentUri(): Uri =
    ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mediaStoreId)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    dest.writeLong(mediaStoreId)
    dest.writeString(title)
    dest.writeLong(durationMs)
    dest.writeInt(track)
    dest.writeInt(year)
    dest.writeString(artist)
    dest.writeLong(artistId)
    dest.writeString(album)
    dest.writeLong(albumId)
    dest.writeString(albumArtist)
    dest.writeString(genre)
    dest.writeString(filePath)
    dest.writeLong(createdAt)
    dest.writeLong(updatedAt)
    dest.writeString(lyrics)
  }

  companion object {
    private val ALBUM_ART_URI: Uri = Uri.parse("content://media/external/audio/albumart")

    @JvmField
    val CREATOR: Parcelable.Creator<TrackItem> = object : Parcelable.Creator<TrackItem> {
      override fun createFromParcel(source: Parcel): TrackItem = TrackItem(
        source.readLong(),
        source.readLong(),
        source.readString() ?: "",
        source.readLong(),
        source.readInt(),
        source.readInt(),
        source.readString() ?: "",
        source.readLong(),
        source.readString() ?: "",
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readLong(),
        source.readLong(),
        source.readString(),
      )

      override fun newArray(size: Int): Array<TrackItem?> = arrayOfNulls(size)
    }
  }
}

/** The media store's track under the name the tag editor, reconcile and player files use. */
typealias LocalTrack = TrackItem
