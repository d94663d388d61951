/*
 * Suspending contract for saving and loading raw backup bytes, each outcome wrapped in a Result.
 */
package melrebex;

import kotlin.coroutines.Continuation;

public interface MelreBexRepository {
    Object saveBackup(byte[] data, Continuation<? super app.result.Result<kotlin.Unit, Object>> continuation);

    Object openBackup(Continuation<? super app.result.Result<byte[], Object>> continuation);
}
