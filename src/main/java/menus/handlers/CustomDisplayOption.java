/*
 * Immutable menu option made of a string id, a title resource id and a checked flag, written to
 * and rebuilt from an Android Parcel. equals compares all three fields, and writeToParcel and the
 * nested creator must keep the same field order or rebuilt objects get mixed-up values.
 */
package menus.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDisplayOption implements Parcelable {
    /**
     * Android looks up this static CREATOR by name when unparcelling, and it builds instances
     * through the constructor, so the id check applies there too.
     */
    public static final Parcelable.Creator<CustomDisplayOption> CREATOR = new CustomDisplayOptionCreator();
    public final String id;
    public final int titleResId;
    public final boolean checked;

    public CustomDisplayOption(String id, int titleResId, boolean checked) {
        // A null id is rejected here, including one read back from a parcel.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.titleResId = titleResId;
        this.checked = checked;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomDisplayOption)) {
            return false;
        }
        CustomDisplayOption customDisplayOption = (CustomDisplayOption) obj;
        if (!Intrinsics.areEqual(this.id, customDisplayOption.id)) {
            return false;
        }
        if (this.titleResId != customDisplayOption.titleResId) {
            return false;
        }
        return this.checked == customDisplayOption.checked;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals compares, so equal options get equal hashes.
        return Boolean.hashCode(this.checked) + K.g_2.c(this.titleResId, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomDisplayOption(id=");
        sb.append(this.id);
        sb.append(", titleResId=");
        sb.append(this.titleResId);
        sb.append(", isChecked=");
        return k.g_2.a(sb, this.checked, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.id);
        dest.writeInt(this.titleResId);
        // checked is stored as the int 1 or 0, and the creator treats any nonzero value as true.
        dest.writeInt(this.checked ? 1 : 0);
    }

    public static final class CustomDisplayOptionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order of string, int, int, and Java evaluates these arguments
            // left to right, which keeps that order.
            return new CustomDisplayOption(parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CustomDisplayOption[i];
        }
    }
}
