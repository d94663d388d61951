package melrebex;

import kotlin.coroutines.Continuation;

/**
 * Saves and loads the raw archive bytes. Both are suspending calls that return a result object.
 */
public interface MelreBexRepository {
    Object saveBackup(byte[] data, Continuation continuation);

    Object openBackup(Continuation continuation);
}
