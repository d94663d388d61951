package viewmodel;

import android.os.Bundle;
import android.os.Parcelable;

import com.airbnb.mvrx.MavericksExtensionsKt;

/** A screen's arguments as its fragment's Bundle, under the key Mavericks' args() reads. */
public class FragmentArgs {
    protected FragmentArgs() {
    }

    public static Bundle toBundle(Parcelable args) {
        return MavericksExtensionsKt.asMavericksArgs(args);
    }
}
