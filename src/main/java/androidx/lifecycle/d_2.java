package androidx.lifecycle;

/**
 * AndroidX DefaultLifecycleObserver as the decompiled files implement it: b(owner) is onStart
 * and l(owner) is onStop.
 */
public interface d_2 extends DefaultLifecycleObserver {
    default void b(LifecycleOwner owner) {
    }

    default void l(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        b(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        l(owner);
    }
}
