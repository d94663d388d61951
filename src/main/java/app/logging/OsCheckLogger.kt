package app.logging

import app.logging.forest.ForestTreeKt
import app.logging.forest.TaggedForestTree

/**
 * The logger of the OS checks, tagged "OsCheck" (the same tree app.util.AppConstants holds), at the
 * name the remote-config code imports.
 */
val osCheckLogger: TaggedForestTree = ForestTreeKt.tagged(kc.a_2.a, "OsCheck")
