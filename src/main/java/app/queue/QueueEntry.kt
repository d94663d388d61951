package app.queue

import android.os.Parcel
import android.os.Parcelable
import app.mediadatabase.Track

/**
 * One entry of the playing queue: the entry's own id (a track may stand in the queue more than
 * once) and its track.
 */
data class QueueEntry(
  @JvmField val id: Long,
  @JvmField val track: Track,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(id)
    dest.writeParcelable(track as Parcelable, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QueueEntry> = object : Parcelable.Creator<QueueEntry> {
      override fun createFromParcel(source: Parcel): QueueEntry {
        val id = source.readLong()
        @Suppress("DEPRECATION")
        val track = source.readParcelable<Parcelable>(QueueEntry::class.java.classLoader) as Track
        return QueueEntry(id, track)
      }

      override fun newArray(size: Int): Array<QueueEntry?> = arrayOfNulls(size)
    }
  }
}
