package widgets;

import com.google.android.material.appbar.AppBarLayout;
import com.dranovel.nomadmusix.ui.widgets.CustomAppBarLayout;

import java.lang.reflect.AccessibleObject;

public final class AppBarOffsetFieldProvider implements nb.a_2 {
    // Opens AppBarLayout's private field "n" by reflection; null when it cannot be found.
    @Override // nb.a_2
    public final Object d() {
        int loadMarker = CustomAppBarLayout.LOAD_MARKER;
        AccessibleObject declaredField;
        try {
            // getDeclaredField searches AppBarLayout only, not its superclasses.
            declaredField = AppBarLayout.class.getDeclaredField("n");
            declaredField.setAccessible(true);
        } catch (Throwable th) {
            declaredField = null;
        }
        return declaredField;
    }
}
