/*
 * Launchers call createIntent and parseResult; both are final here and pass straight to a and c,
 * so a subclass's behaviour lives only in those two methods.
 */
package i;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * AndroidX ActivityResultContract: the decompiled contracts implement a(context, input)
 * (createIntent) and c(resultCode, intent) (parseResult).
 */
public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
    public abstract Intent a(Context context, I input);

    public abstract O c(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, I input) {
        return a(context, input);
    }

    /**
     * AndroidX may pass a null intent when the activity returns no data, so c must accept null.
     */
    @Override
    public final O parseResult(int resultCode, Intent intent) {
        return c(resultCode, intent);
    }
}
