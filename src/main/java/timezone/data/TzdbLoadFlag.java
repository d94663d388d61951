package timezone.data;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the TZDB loading state. */
public final class TzdbLoadFlag {

  /**
   * Starts false. Being atomic, it can be read and updated from several threads without locking.
   */
  public static final AtomicBoolean loaded = new AtomicBoolean();
}
