/*
 * Implements MelreBexRepository over one BackupStore: each call passes yb.S_2.b and a new suspend
 * block, OpenBackupSuspend or SaveBackupSuspend, to K.n_2.e, and those blocks do the stream work
 * and build the Result.
 */
package melrebex;

import kotlin.coroutines.Continuation;

public final class MelreBexRepositoryImpl implements MelreBexRepository {

    public final BackupStore store;

    public MelreBexRepositoryImpl(BackupStore store) {
        ob.k_2.e(store, "store");
        this.store = store;
    }

    @Override
    public final Object openBackup(Continuation continuation) {
        return K.n_2.e(yb.S_2.b, new OpenBackupSuspend(this, null), continuation);
    }

    @Override
    public final Object saveBackup(byte[] bytes, Continuation continuation) {
        return K.n_2.e(yb.S_2.b, new SaveBackupSuspend(this, bytes, null), continuation);
    }
}
