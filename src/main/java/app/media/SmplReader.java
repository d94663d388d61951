/*
 * Holds what the SMPL read coroutine uses: the UriResolver that opens the playlist Uri, a
 * dispatcher fixed to Dispatchers.Default, and a logger tagged SmplReader for progress and read
 * errors. JSON parse errors are logged through SmplParserLog instead.
 */
package app.media;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.uri.UriResolver;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutinecore.Dispatchers;

import logging.LogRoot;

import app.collections2.Intrinsics;

public final class SmplReader {
    public final CoroutineDispatcher dispatcher;
    public final UriResolver fileService;
    public final TaggedForestTree log;

    public SmplReader(UriResolver uriResolver) {
        DefaultScheduler coroutineDispatcher = Dispatchers.Default;
        Intrinsics.checkNotNullParameter(uriResolver, "fileService");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "defaultDispatcher");
        this.fileService = uriResolver;
        this.dispatcher = coroutineDispatcher;
        this.log = ForestTreeKt.tagged(LogRoot.INSTANCE, "SmplReader");
    }
}
