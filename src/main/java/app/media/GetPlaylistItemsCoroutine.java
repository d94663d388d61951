/*
 * Coroutine body that lists the members of one MediaStore audio playlist, in play order, as
 * SystemPlaylistItem values. It queries the external volume through the repository's content
 * resolver, walks the cursor and closes it. Each failure along the way returns
 * EmptyResult.INSTANCE instead of throwing: a throwing or null query, an error while reading rows,
 * or a failing close. invokeSuspend has no suspension point, so it finishes in one call.
 */
package app.media;

import kotlinbase.ResultHolder;
import kotlin.Unit;

import app.collections.EmptyResult;

import app.ads.CloseableUtils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import coroutinejvm.DebugMetadata;
import coroutinejvm.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.example.player.playlistimport.SystemPlaylistRepositoryImpl$getPlaylistItems$2", f = "SystemPlaylistRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class GetPlaylistItemsCoroutine extends SuspendLambda implements Function2 {

    public final long playlistId;
    public final MediaRepository repository;

    public GetPlaylistItemsCoroutine(long j, MediaRepository mediaRepository, Continuation<? super GetPlaylistItemsCoroutine> continuation) {
        super(2, continuation);
        this.playlistId = j;
        this.repository = mediaRepository;
    }

    // Builds a fresh instance with the same playlist id and repository, bound to the given
    // continuation; invoke relies on this before running the body.
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GetPlaylistItemsCoroutine(this.playlistId, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GetPlaylistItemsCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emptyResult = EmptyResult.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHolder.throwOnFailure(obj);
        MediaRepository mediaRepository = this.repository;
        Cursor query;
        try {
            Uri contentUri = MediaStore.Audio.Playlists.Members.getContentUri("external", this.playlistId);

            query = mediaRepository.contentResolver.query(
                    contentUri,
                    new String[]{"_id", "audio_id"},
                    null,
                    null,
                    "play_order ASC");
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
                // Column indices follow the projection: 0 is _id and 1 is audio_id.
                long j = query.getLong(0);
                long j2 = query.getLong(1);
                // Rows with a negative value in either column are skipped rather than failing the
                // whole list; for example (5, -1) is dropped while (5, 12) is kept.
                if (j >= 0 && j2 >= 0) {
                    arrayList.add(new SystemPlaylistItem(j, j2));
                }
            }
        } catch (Throwable th) {
            // A row-reading error discards any rows collected so far; a close error here is
            // swallowed so EmptyResult is still returned.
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
