package V2;

import android.os.Bundle;
import android.os.Parcelable;
import com.airbnb.mvrx.MavericksExtensionsKt;

/** Mavericks' extension functions under the short name the decompiled files call. */
public final class x_2 {
    private x_2() {
    }

    /** MavericksExtensionsKt.asMavericksArgs(args): a Bundle holding args under Mavericks.KEY_ARG. */
    public static Bundle c(Parcelable args) {
        return MavericksExtensionsKt.asMavericksArgs(args);
    }

    /** Kotlin's Array.fill(element, fromIndex, toIndex) (ArraysKt), merged into this class by R8. */
    public static void j(Object[] array, Object element, int fromIndex, int toIndex) {
        kotlin.collections.ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    /** The activity's view model lookup (Mavericks' activity viewModel lazy): MainActivity's MainViewModel. */
    public static Object l(com.dranovel.nomadmusix.ui.main.MainActivity activity) {
        return activity.getMainViewModel();
    }
}
