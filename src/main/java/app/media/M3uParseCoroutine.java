/*
 * Coroutine body that turns an M3U file, given as a Uri, into an ExternalPlaylist of existing
 * local files. It resolves the Uri to a File for path resolution and opens it as a stream. It
 * passes a buffered reader to com.google.gson.internal.k_2.c and treats the result as the file's
 * lines, keeping only lines that name existing files, and it names the playlist after the file. It
 * returns ResultOk with the playlist, ResultErr(ReadFailure) when resolving, opening or reading
 * fails, or ResultErr(NoPlayableItems) when no line resolves.
 */
package app.media;

import kotlinbase.ResultHolder;
import kotlin.Unit;

import app.ads.CloseableUtils;
import errors.NoPlayableItems;
import errors.ReadFailure;
import formatting.StatusFormatter;
import app.result.Result;
import app.result.ResultErr;
import app.result.ResultOk;

import android.net.Uri;

import coroutinejvm.DebugMetadata;
import coroutinejvm.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import logging.LogRoot;

import kotlin.jvm.functions.Function2;

import text.StringChecks;
import text.StringOps;
import text.TextCharsets;

import fileio.FileUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.collections2.Intrinsics;

@DebugMetadata(c = "com.example.player.playlistimport.M3uParser$parse$2", f = "M3uParser.kt", l = {}, m = "invokeSuspend")
public final class M3uParseCoroutine extends SuspendLambda implements Function2 {

    public final M3uParser parser;
    public final Uri uri;

    public M3uParseCoroutine(M3uParser m3uParser, Uri uri, Continuation<? super M3uParseCoroutine> continuation) {
        super(2, continuation);
        this.parser = m3uParser;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new M3uParseCoroutine(this.parser, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((M3uParseCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result resultErr;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        M3uParser m3uParser = this.parser;

        // Both the File and the stream are required; the File supplies the parent directory that
        // relative entries are resolved against.
        File rf = m3uParser.fileService.resolveFile(this.uri);
        ReadFailure readFailure = ReadFailure.INSTANCE;
        if (rf == null) {
            return new ResultErr<>(readFailure);
        }

        InputStream inputStream = m3uParser.fileService.openStream(this.uri);
        if (inputStream == null) {
            return new ResultErr<>(readFailure);
        }

        LogRoot.INSTANCE.info(StatusFormatter.concat("parse: m3uFile: ", rf.getAbsolutePath()));
        ArrayList lines;
        try {
            Charset forName = TextCharsets.DEFAULT;
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, forName), 8192);
            try {
                // The reader is closed on both paths; a failure is rethrown after closing, and the
                // outer catch turns Exception subclasses into ReadFailure.
                lines = com.google.gson.internal.k_2.c(reader);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(reader, th);
                throw th;
            }
            CloseableUtils.closeFinally(reader, null);
        } catch (Exception e) {
            LogRoot.INSTANCE.error(e, "parse: failed to read m3u file lines");
            return new ResultErr<>(readFailure);
        }

        ArrayList arrayList2 = new ArrayList();
        File parentFile = rf.getParentFile();
        for (Object next : lines) {
            String trim = StringOps.trim((String) next).toString();
            // Comment/directive lines and remote streams are not local tracks
            if (StringChecks.startsWith(trim, "#", false) || StringChecks.startsWith(trim, "http", true)) {
                continue;
            }
            // First attempt: the entry relative to the playlist's folder. For example, entry
            // Music/a.mp3 in /sdcard/lists/mix.m3u is tried as /sdcard/lists/Music/a.mp3.
            File rfi = new File(parentFile, trim);
            String fullPath = null;

            try {
                if (rfi.exists()) {
                    fullPath = FileUtils.canonicalFile(rfi).getAbsolutePath();
                }
            } catch (Throwable unused2) {
            }

            // Second attempt: the entry as a path on its own. This catches absolute entries such
            // as /sdcard/a.mp3, which the first attempt joins under the folder as
            // /sdcard/lists/sdcard/a.mp3. Errors from exists or canonicalisation count as not
            // found.
            if (fullPath == null) {
                rfi = new File(trim);
                try {
                    if (rfi.exists()) {
                        fullPath = FileUtils.canonicalFile(rfi).getAbsolutePath();
                    }
                } catch (Throwable unused3) {
                }
            }
            // Entries found by neither attempt are dropped silently; found ones are stored as
            // canonical absolute paths.
            if (fullPath != null) {
                arrayList2.add(new ExternalPlaylistItem(fullPath));
            }
        }
        String name = rf.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The playlist name is the file name without its last extension, trimmed: mix.m3u gives
        // mix and a.b.m3u gives a.b. The whole name is passed as the fallback for when there is no
        // dot, and a blank result such as from .m3u becomes unknown.
        String trim2 = StringOps.trim(StringOps.substringBeforeLast(name, ".", name)).toString();
        if (trim2.length() == 0) {
            trim2 = "unknown";
        }

        if (arrayList2.isEmpty()) {
            resultErr = new ResultErr(NoPlayableItems.INSTANCE);
        } else {
            ExternalPlaylist externalPlaylist = new ExternalPlaylist(trim2, arrayList2);
            resultErr = new ResultOk(externalPlaylist);
        }
        return resultErr;
    }
}
