/*
 * Shared logger tagged SmplParser, used when an SMPL playlist's JSON cannot be parsed.
 */
package app.media;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;

import logging.LogRoot;

public final class SmplParserLog {
    public static final TaggedForestTree log = ForestTreeKt.tagged(LogRoot.INSTANCE, "SmplParser");
}
