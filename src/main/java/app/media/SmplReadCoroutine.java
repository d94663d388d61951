/*
 * Coroutine body that reads an SMPL playlist, which is a JSON document, from a Uri and converts it
 * into an ExternalPlaylist of existing files. It reads the whole stream into one string and parses
 * it with Gson into an SmplPlaylist. It then sorts members with OrderComparator and keeps those
 * whose info path exists on disk. Failures map to ResultErr values: ReadFailure when the stream
 * cannot be opened or read, ParseFailure for malformed or unsupported JSON, and NoPlayableItems
 * when no member resolves to a file. It runs to completion in one invokeSuspend call.
 */
package app.media;

import kotlinbase.ResultHolder;
import kotlin.Unit;

import collections.CollectionSize;
import app.collections.CollectionUtils;

import app.ads.CloseableUtils;
import errors.NoPlayableItems;
import errors.ParseFailure;
import errors.ReadFailure;
import app.result.Result;
import app.result.ResultErr;
import app.result.ResultOk;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import coroutinejvm.DebugMetadata;
import coroutinejvm.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

import fileio.FileUtils;

import kotlin.jvm.functions.Function2;

import text.TextCharsets;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.collections2.Intrinsics;

@DebugMetadata(c = "com.example.player.playlistimport.SmplReader$read$2", f = "SmplReader.kt", l = {}, m = "invokeSuspend")
public final class SmplReadCoroutine extends SuspendLambda implements Function2 {
    public final SmplReader reader;
    public final Uri uri;

    public SmplReadCoroutine(SmplReader smplReader, Uri uri, Continuation<? super SmplReadCoroutine> continuation) {
        super(2, continuation);
        this.reader = smplReader;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SmplReadCoroutine(this.reader, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SmplReadCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result result;
        Result result2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        SmplReader smplReader = this.reader;

        smplReader.log.info("read: reading smpl file: " + this.uri);
        // Unlike the M3U path, no File is resolved first, because member paths are used as given
        // rather than relative to the playlist.
        InputStream inputStream = smplReader.fileService.openStream(this.uri);
        ReadFailure readFailure = ReadFailure.INSTANCE;
        if (inputStream == null) {
            return new ResultErr<>(readFailure);
        }

        String content;
        try {
            Charset forName = TextCharsets.DEFAULT;
            // The reader is closed on success and on failure; a failure is rethrown after closing
            // and turned into ReadFailure by the outer catch.
            Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, forName), 8192);
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 only at end of stream, which ends the loop; each chunk of up to
                // 8192 chars is appended, so 20000 chars could arrive as 8192, 8192 and 3616.
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                content = writer.toString();
                Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
            } catch (Throwable th) {
                CloseableUtils.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableUtils.closeFinally(bufferedReader, null);
        } catch (Exception e2) {
            smplReader.log.error(e2, "read: failed to read smpl file lines");
            return new ResultErr<>(readFailure);
        }

        ParseFailure parseFailure = ParseFailure.INSTANCE;
        try {
            // Every parse problem below ends in the catch as ParseFailure. A missing key makes get
            // return null and the next call throw, a members value that is not an array fails the
            // cast, a non-object member throws IllegalStateException, and a value of the wrong
            // kind throws from getAsString or getAsInt.
            JsonElement root = JsonParser.parseString(content);
            if (!(root instanceof JsonObject)) {
                result2 = new ResultErr<>(parseFailure);
            } else {
                JsonObject rootObject = (JsonObject) root;
                String name = rootObject.get("name").getAsString();
                // The version is read before the members, so an unsupported version fails without
                // touching the member list.
                int version = rootObject.get("version").getAsInt();
                // Only version 1 of the format is supported
                if (version != 1) {
                    result2 = new ResultErr<>(parseFailure);
                } else {
                    JsonArray members = (JsonArray) rootObject.get("members");
                    Intrinsics.checkNotNullExpressionValue(members, "getAsJsonArray(...)");
                    ArrayList memberList = new ArrayList<>(CollectionSize.sizeOf(members));
                    for (JsonElement element : members) {
                        if (!(element instanceof JsonObject)) {
                            throw new IllegalStateException("Not a JSON Object: " + element);
                        }
                        JsonObject memberObject = (JsonObject) element;
                        String title = memberObject.get("title").getAsString();
                        Intrinsics.checkNotNullExpressionValue(title, "getAsString(...)");
                        String artist = memberObject.get("artist").getAsString();
                        Intrinsics.checkNotNullExpressionValue(artist, "getAsString(...)");
                        String info = memberObject.get("info").getAsString();
                        Intrinsics.checkNotNullExpressionValue(info, "getAsString(...)");
                        int order = memberObject.get("order").getAsInt();
                        int type = memberObject.get("type").getAsInt();
                        // Members are kept in file order here; sorting happens only after parsing
                        // succeeds.
                        memberList.add(new SmplPlaylistMember(order, title, artist, type, info));
                    }
                    Intrinsics.checkNotNull(name);
                    result2 = new ResultOk<>(new SmplPlaylist(version, name, memberList));
                }
            }
        } catch (Exception e3) {
            SmplParserLog.log.error(e3, "Failed to parse SMPL playlist");
            result2 = new ResultErr<>(parseFailure);
        }

        // The error is rewrapped in a new ResultErr carrying the same error object, so callers see
        // ParseFailure for every parse problem.
        if (result2 instanceof ResultErr) {
            smplReader.log.info("read: failed to parse smpl file");
            Object obj2 = ((ResultErr) result2).error;
            return new ResultErr<>(obj2);
        }

        SmplPlaylist smplPlaylist = (SmplPlaylist) result2.getValue();
        Intrinsics.checkNotNull(smplPlaylist);

        // Orders members by their order field through OrderComparator; the resulting sequence
        // becomes the playlist's item order.
        Iterable sortedWith = (Iterable) CollectionUtils.sortedWith(smplPlaylist.members,
                new OrderComparator());
        ArrayList arrayList = new ArrayList();

        for (Object next : sortedWith) {
            SmplPlaylistMember smplPlaylistMember = (SmplPlaylistMember) next;
            ExternalPlaylistItem externalPlaylistItem = null;
            // The info field is taken as an absolute or working-directory-relative path; a missing
            // file, or an error from exists or canonicalisation, drops the member without failing
            // the read.
            File rf = new File(smplPlaylistMember.info);

            String absolutePath = null;
            try {
                if (rf.exists()) {
                    absolutePath = FileUtils.canonicalFile(rf).getAbsolutePath();
                }
            } catch (Throwable unused) {
            }

            if (absolutePath != null) {
                externalPlaylistItem = new ExternalPlaylistItem(absolutePath);
            }
            if (externalPlaylistItem != null) {
                arrayList.add(externalPlaylistItem);
            }
        }

        // Fails only if no member resolved; a playlist that resolves only partly still succeeds
        // with the files that were found.
        if (arrayList.isEmpty()) {
            result = new ResultErr(NoPlayableItems.INSTANCE);
        } else {
            String str = smplPlaylist.name;
            // An empty name becomes unknown; unlike the M3U reader the name is not trimmed, so a
            // name made of spaces is kept.
            if (str.length() == 0) {
                str = "unknown";
            }
            result = new ResultOk(new ExternalPlaylist(str, arrayList));
        }
        return result;
    }
}
