/*
 * Creates process-wide values at class load: a logger tagged "OsCheck" and two Za.o_2 holders. The
 * holders are built by Za.g_2.e around a HyperOsDetector and an OsCheckInitializer, each given its
 * own integer argument.
 */
package app.util;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.player2.OsCheckInitializer;
import app.remoteconfig.HyperOsDetector;

public final class AppConstants {
  public static final TaggedForestTree osCheckLogger =
      ForestTreeKt.tagged(kc.a_2.a, "OsCheck");

  public static final Za.o_2 lazyFirst =
      Za.g_2.e(new HyperOsDetector(1));

  public static final Za.o_2 lazySecond =
      Za.g_2.e(new OsCheckInitializer(2));
}
