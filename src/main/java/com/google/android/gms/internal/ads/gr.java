package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.airbnb.mvrx.Mavericks;

import java.io.Serializable;

/** Mavericks' fragment-arguments helpers, which R8 moved into this class. */
public final class gr {
    private gr() {
    }

    /** The Mavericks arguments of fragment (its arguments' Mavericks.KEY_ARG), or null. */
    public static Object b(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.get(Mavericks.KEY_ARG) : null;
    }

    /** asMavericksArgs(): a bundle holding args under Mavericks.KEY_ARG. */
    public static Bundle d(Object args) {
        Bundle bundle = new Bundle();
        if (args instanceof Parcelable) {
            bundle.putParcelable(Mavericks.KEY_ARG, (Parcelable) args);
        } else if (args instanceof Serializable) {
            bundle.putSerializable(Mavericks.KEY_ARG, (Serializable) args);
        } else {
            throw new IllegalStateException("Args must be Parcelable or Serializable: " + args);
        }
        return bundle;
    }
}
