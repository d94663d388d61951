/*
 * Coroutine body that deletes a named file from the playlist cover directory. invoke builds a
 * fresh instance through create, carrying the same repository and file name, and runs
 * invokeSuspend directly with Unit. invokeSuspend first rethrows any failure passed in as its
 * result, then resolves the file against PlaylistStorage.getCoverDir() and deletes it only when it
 * exists, returning Unit in either case.
 */
package app.playlist;

import java.io.File;

import app.files.FileUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.PlaylistCoverImageRepository$deleteCoverImage$2", f = "PlaylistCoverImageRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteCoverImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the cover directory that fileName is resolved against.
    public final PlaylistStorage repository;
    /**
     * The file name.
     */
    public final String fileName;

    /**
     * @param repository The repository to use.
     * @param fileName    The file name.
     */
    public DeleteCoverImageContinuation(PlaylistStorage repository, String fileName, Continuation<? super DeleteCoverImageContinuation> continuation) {
        // Arity 2 matches the (scope, completion) shape that invoke receives.
        super(2, (Continuation) continuation);

        this.repository = repository;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy shares the same repository and file name, so every run targets the same file.
        return new DeleteCoverImageContinuation(repository, fileName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DeleteCoverImageContinuation continuation = (DeleteCoverImageContinuation) create(coroutineScope, (Continuation) completion);

        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        File file = new File(repository.getCoverDir(), fileName);
        // A file that is already gone is not an error: nothing is deleted and Unit is still
        // returned.
        if (file.exists()) {
            FileUtils.delete(file);
        }
        return Unit.INSTANCE;
    }
}
