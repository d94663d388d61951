package h;

import androidx.activity.result.ActivityResultCallback;

/** AndroidX ActivityResultCallback: the decompiled files implement b(result) (onActivityResult). */
public interface b_2<O> extends ActivityResultCallback<O> {
    void b(O result);

    @Override
    default void onActivityResult(O result) {
        b(result);
    }
}
