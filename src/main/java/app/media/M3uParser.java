/*
 * Holds the collaborators the M3U parse coroutine reads: the UriResolver used to resolve and open
 * the playlist Uri, and a dispatcher fixed to Dispatchers.Default rather than passed in.
 */
package app.media;

import app.collections2.Intrinsics;

import app.uri.UriResolver;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import coroutinecore.Dispatchers;

public final class M3uParser {

    public final UriResolver fileService;
    public final CoroutineDispatcher dispatcher;

    public M3uParser(UriResolver uriResolver) {
        DefaultScheduler coroutineDispatcher = Dispatchers.Default;
        Intrinsics.checkNotNullParameter(uriResolver, "fileService");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "defaultDispatcher");
        this.fileService = uriResolver;
        this.dispatcher = coroutineDispatcher;
    }
}
