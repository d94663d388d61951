package app.time

/** The wall clock the database rows are stamped with (milliseconds since the epoch). */
object Clock {
  @JvmStatic
  fun now(): Long = System.currentTimeMillis()
}
