/*
 * Suspendable task that takes an image from a content Uri and writes it into a named file in a
 * PlaylistStorage's cover directory. The storage, source Uri and file name are captured at
 * construction; c rebinds them to a new continuation, and invoke runs that copy's invokeSuspend
 * with Unit. The work opens the source through the application's content resolver, ensures the
 * directory exists, replaces the target file, hands both streams to a helper, then flushes and
 * closes them; any Throwable leaves unwrapped.
 */
package app.playlist;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import Za.Unit;
import app.files.FileUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import fb.DebugMetadata;
import fb.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dranovel.nomadmusix.playlist.PlaylistCoverImageRepository$saveCoverImage$2", f = "PlaylistCoverImageRepository.kt", l = {}, m = "invokeSuspend")
public final class CoverImageSaveCoroutine extends SuspendLambda implements Function2 {
    public final PlaylistStorage storage;
    public final Uri uri;
    public final String fileName;

    public CoverImageSaveCoroutine(PlaylistStorage playlistStorage, Uri uri, String fileName, Continuation<? super CoverImageSaveCoroutine> continuation) {
        super(2, continuation);
        this.storage = playlistStorage;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final Continuation c(Continuation continuation, Object value) {
        // Builds a fresh instance with the same storage, Uri and file name, bound to the given
        // continuation; the value argument is not used.
        return new CoverImageSaveCoroutine(this.storage, this.uri, this.fileName, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CoverImageSaveCoroutine) c((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the incoming result is a failure, so no file work starts after a
            // failed resume.
            ResultKt.throwOnFailure(obj);
            InputStream openInputStream = this.storage.application.getContentResolver().openInputStream(this.uri);
            // ContentResolver.openInputStream may return null; that case skips all file work and
            // ends in the IllegalStateException below.
            if (openInputStream != null) {
                FileOutputStream fileOutputStream = null;
                try {
                    if (!this.storage.getCoverDir().exists()) {
                        this.storage.getCoverDir().mkdirs();
                    }
                    File file = new File(this.storage.getCoverDir(), this.fileName);
                    FileUtils.deleteIfExists(file);
                    fileOutputStream = new FileOutputStream(file);
                    kb.a_2.b(openInputStream, fileOutputStream);
                    fileOutputStream.flush();
                } finally {
                    // Failures while closing are ignored.
                    try {
                        openInputStream.close();
                    } catch (Throwable ignored) {
                    }
                    // Still null when the directory step or the FileOutputStream constructor
                    // threw, so then only the input stream is closed.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            throw new IllegalStateException("Failed to open input stream for " + this.uri);
        } catch (Throwable throwable) {
            // Callers therefore receive the original exception type, for example an IOException
            // from the streams, rather than a RuntimeException around it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
