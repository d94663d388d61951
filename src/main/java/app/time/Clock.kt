package app.time

/**
 * A point in time as the database rows keep it (milliseconds since the epoch); the converters
 * store it as an INTEGER column.
 */
open class Clock(@JvmField val millis: Long) : Comparable<Clock> {

  /** The same instant in milliseconds, under the name the playlist rows read. */
  @JvmField val time: Long = millis

  /** This point moved back by [amount] of [unit]. */
  fun minus(amount: Long, unit: app.timeunit.CalendarUnit): TimePoint = TimePoint(millis - amount * unit.millis)

  override fun compareTo(other: Clock): Int = millis.compareTo(other.millis)

  override fun equals(other: Any?): Boolean = other is Clock && other.millis == millis

  override fun hashCode(): Int = millis.hashCode()

  override fun toString(): String = "Clock($millis)"

  companion object {
    /** The current wall-clock time. */
    @JvmStatic
    fun now(): Clock = Clock(System.currentTimeMillis())
  }
}
