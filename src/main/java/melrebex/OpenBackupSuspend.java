/*
 * Coroutine body behind MelreBexRepositoryImpl.openBackup: it reads the whole backup from the
 * BackupStore into a byte array and maps each outcome to a Result. p builds a fresh instance
 * through c and runs s on it.
 */
package melrebex;

import app.result.ResultErr;
import app.result.ResultOk;
import app.util.ArtworkSource;

import java.io.InputStream;

@fb.e_2(c = "com.dranovel.nomadmusix.melrebex.MelreBexRepositoryImpl$openBackup$2", f = "MelreBexRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class OpenBackupSuspend extends fb.i_2 implements nb.p_2 {

    public final MelreBexRepositoryImpl repository;

    public OpenBackupSuspend(MelreBexRepositoryImpl repository, db.d_2<? super OpenBackupSuspend> continuation) {
        super(2, (db.d_2) continuation);
        this.repository = repository;
    }

    @Override
    public final Object p(Object value, Object continuation) {
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((OpenBackupSuspend) c((db.d_2) continuation, scope)).s(Za.s_2.a);
    }

    @Override
    public final db.d_2 c(db.d_2 continuation, Object value) {
        return new OpenBackupSuspend(this.repository, continuation);
    }

    @Override
    public final Object s(Object invokeSuspend) {
        MelreBexRepositoryImpl repository = this.repository;
        final kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Za.m_2.b(invokeSuspend);
        try {
            // An unavailable store yields ResultErr(FolderFile) without opening anything.
            if (!repository.store.isAvailable()) {
                return new ResultErr<>(ArtworkSource.FolderFile.INSTANCE);
            }
            final InputStream stream = repository.store.openInputStream2();
            byte[] bytes = null;
            // A null stream is not treated as an error here: the result is ResultOk holding null
            // bytes.
            if (stream != null) {
                try {
                    bytes = kb.a_2.e(stream);
                } catch (Throwable th) {
                    L5.a_2.a(stream, th);
                    // Rethrowing sends read failures to the outer catch, which turns them into a
                    // logged ResultErr.
                    throw th;
                }
                L5.a_2.a(stream, null);
            }
            return new ResultOk<>(bytes);
        } catch (Throwable th) {
            kc.a_2.a_3 log = kc.a_2.a;
            log.d(th, "Failed to read data");
            return new ResultErr<>(ArtworkSource.EmbeddedTag.INSTANCE);
        }
    }
}
