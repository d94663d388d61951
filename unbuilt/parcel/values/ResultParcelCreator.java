/*
 * Rebuilds a ResultValue from a Parcel. While dataPosition is below the value t returns, it reads
 * a field header each time. Field 1 is read as a string and field 2 through p as an int, and any
 * other header is passed to s. After the loop, k is called with that same end value.
 */
package parcel.values;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String str = null;
        // An absent field leaves these defaults, a null string and 0.
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. For example,
            // header 0x00080002 gives id 2.
            int fieldId = (char) header;
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.s(parcel, header);
            } else {
                number = SafeParcelReader.p(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new ResultValue(str, number);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ResultValue so the returned array can hold created values.
        return new ResultValue[size];
    }
}
