/*
 * Coroutine body that lists MediaStore audio playlists on the external volume together with how
 * many members each has. For each playlist row it runs a second query that counts audio_id in that
 * playlist's members table, and it keeps only playlists whose count is above zero. Outer query
 * failures, row-reading errors and a failing close of the outer cursor return
 * EmptyResult.INSTANCE. A failure in one playlist's count only sets that count to zero. It
 * completes in one invokeSuspend call with no suspension.
 */
package app.media;

import kotlinbase.ResultHolder;
import kotlin.Unit;

import app.collections.EmptyResult;

import app.ads.CloseableUtils;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import coroutinejvm.DebugMetadata;
import coroutinejvm.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.example.player.playlistimport.SystemPlaylistRepositoryImpl$getPlaylists$2", f = "SystemPlaylistRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class GetPlaylistsCoroutine extends SuspendLambda implements Function2 {

    public final MediaRepository repository;

    public GetPlaylistsCoroutine(MediaRepository repository, Continuation<? super GetPlaylistsCoroutine> continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GetPlaylistsCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GetPlaylistsCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emptyResult = EmptyResult.INSTANCE;
        MediaRepository mediaRepository = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        Cursor query;
        try {
            // API 29 and later take the playlist URI for the named "external" volume; older
            // releases use the fixed external content URI.
            Uri uri = Build.VERSION.SDK_INT >= 29
                    ? MediaStore.Audio.Playlists.getContentUri("external")
                    : MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI;

            query = mediaRepository.contentResolver.query(
                    uri,
                    new String[]{"_id", "name"},
                    null,
                    null,
                    null);
            if (query == null) {
                return emptyResult;
            }
        } catch (Throwable unused) {
            return emptyResult;
        }

        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            while (query.moveToNext()) {
                long j = query.getLong(0);

                // A null name column falls back to "<unknown>", so SystemPlaylist is not given a
                // null name here.
                String str = query.isNull(1) ? null : query.getString(1);
                if (str == null) {
                    str = "<unknown>";
                }

                // Playlists whose member count cannot be read are treated as empty
                int i = 0;
                Cursor query2 = null;
                try {
                    Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", j);

                    // Opened once per playlist, so N playlists cost N+1 queries; a throwing query
                    // leaves query2 null and the count at zero.
                    query2 = mediaRepository.contentResolver.query(
                            contentUri,
                            new String[]{"COUNT(audio_id)"},
                            null,
                            null,
                            null);
                } catch (Throwable unused) {
                }

                if (query2 != null) {
                    try {
                        // A count cursor with no first row reads as 0.
                        int count = query2.moveToFirst() ? query2.getInt(0) : 0;
                        try {
                            CloseableUtils.closeFinally(query2, null);
                            // The count is committed only after the cursor closes successfully; if
                            // closing throws, i stays 0 and the playlist is dropped below.
                            i = count;
                        } catch (Throwable unused) {
                        }
                    } catch (Throwable th) {
                        // A read error still closes the count cursor and leaves the count at zero,
                        // instead of aborting the outer loop.
                        try {
                            CloseableUtils.closeFinally(query2, th);
                        } catch (Throwable unused) {
                        }
                    }
                }

                // Example: counts of 0 and 7 for two playlists keep only the second, as
                // SystemPlaylist(7, id, name).
                if (i > 0) {
                    arrayList.add(new SystemPlaylist(i, j, str));
                }
            }
        } catch (Throwable th) {
            try {
                CloseableUtils.closeFinally(query, th);
            } catch (Throwable unused) {
            }
            return emptyResult;
        }

        try {
            CloseableUtils.closeFinally(query, null);
        } catch (Throwable unused) {
            return emptyResult;
        }
        return arrayList;
    }
}
