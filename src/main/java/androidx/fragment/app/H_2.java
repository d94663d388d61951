package androidx.fragment.app;

/**
 * AndroidX FragmentManager, for its back-stack listener type under the short names the decompiled
 * files use (instances of FragmentManager itself are the real class).
 */
public final class H_2 {
    private H_2() {
    }

    /** FragmentManager.OnBackStackChangedListener: the decompiled files implement a. */
    public interface m_2 extends FragmentManager.OnBackStackChangedListener {
        void a();

        @Override
        default void onBackStackChanged() {
            a();
        }
    }
}
