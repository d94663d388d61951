/*
 * Coroutine body behind MelreBexRepositoryImpl.saveBackup: it writes the given bytes in one call
 * to an output stream from the BackupStore and reports the outcome as a Result. p builds a fresh
 * instance carrying the same repository and bytes through c, then runs s on it.
 */
package melrebex;

import app.result.ResultErr;
import app.result.ResultOk;
import app.util.ArtworkSource;

import java.io.OutputStream;

@fb.e_2(c = "com.dranovel.nomadmusix.melrebex.MelreBexRepositoryImpl$saveBackup$2", f = "MelreBexRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveBackupSuspend extends fb.i_2 implements nb.p_2 {

    public final MelreBexRepositoryImpl repository;
    // The full payload to write, passed unchanged into each instance that c creates.
    public final byte[] bytes;

    public SaveBackupSuspend(MelreBexRepositoryImpl repository, byte[] bytes, db.d_2<? super SaveBackupSuspend> continuation) {
        super(2, (db.d_2) continuation);
        this.repository = repository;
        this.bytes = bytes;
    }

    @Override
    public final Object p(Object value, Object continuation) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((SaveBackupSuspend) c((db.d_2) continuation, scope)).s(Za.s_2.a);
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object value) {
        return new SaveBackupSuspend(this.repository, this.bytes, continuation);
    }

    @Override
    public final Object s(Object invokeSuspend) {
        MelreBexRepositoryImpl repository = this.repository;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(invokeSuspend);
        try {
            // A store that cannot be written yields ResultErr(FolderFile) before any stream is
            // opened.
            if (!repository.store.canWrite()) {
                return new ResultErr<>(ArtworkSource.FolderFile.INSTANCE);
            }
            final OutputStream stream = repository.store.openOutputStream2();
            // A null stream is reported as ResultErr(EmbeddedTag), the same value used for write
            // failures.
            if (stream == null) {
                return new ResultErr<>(ArtworkSource.EmbeddedTag.INSTANCE);
            }
            final byte[] data = this.bytes;
            try {
                stream.write(data);
                final kotlin.Unit unit = Za.s_2.a;
            } catch (Throwable th) {
                L5.a_2.a(stream, th);
                // The rethrow lands in the outer catch, so a failed write returns a logged
                // ResultErr instead of propagating.
                throw th;
            }
            L5.a_2.a(stream, null);
            final kotlin.Unit value = Za.s_2.a;
            // Success carries Unit, as the repository's Result<Unit, Object> signature expects.
            return new ResultOk<>(value);
        } catch (Throwable th) {
            final kc.a_2.a_3 log = kc.a_2.a;
            log.d(th, "Failed to write data");
            return new ResultErr<>(ArtworkSource.EmbeddedTag.INSTANCE);
        }
    }
}
