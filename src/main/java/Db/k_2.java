package Db;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** AndroidX lifecycle's LifecycleOwnerKt under the short name the decompiled files call. */
public final class k_2 {
    private k_2() {
    }

    /** owner.lifecycleScope. */
    public static LifecycleCoroutineScope a(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
