package app.mediadatabase

import java.io.File

/** A folder of the device holding audio files, with its tracks. */
data class Folder(
  @JvmField val path: String,
  @JvmField val tracks: List<TrackItem>,
) : app.media.MediaItem {
  /** Stable id of the folder, from its path. */
  @JvmField val id: Long = path.hashCode().toLong()

  @JvmField val name: String = File(path).name

  @JvmField val absolutePath: String = path

  val dateAdded: Long
    get() = tracks.maxOfOrNull { it.createdAt } ?: 0L
}

/** The folder under the name the folder menu uses. */
typealias FolderItem = Folder
