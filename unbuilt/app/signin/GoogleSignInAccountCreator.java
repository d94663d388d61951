/*
 * Rebuilds a GoogleSignInAccount from a parcel in SafeParcel layout. The loop reads one header per
 * field, picks the field from the header's low 16 bits, and stores the value in a local. It stops
 * when the position reaches the end offset taken at the start. Ids 1 to 12 each map to one
 * argument, and any other id goes to the default branch. Absent fields keep null or 0.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        ArrayList grantedScopes = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String idTokenDup = null;
        String serverAuthCode = null;
        String personInfo = null;
        String personName = null;
        long expirationTime = 0L;
        String id = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, so header 0x00100004 selects id 4, email.
            switch ((char) header) {
                case 1: version = SafeParcelReader.p(parcel, header); break;
                case 2: id = SafeParcelReader.f(parcel, header); break;
                case 3: idToken = SafeParcelReader.f(parcel, header); break;
                case 4: email = SafeParcelReader.f(parcel, header); break;
                case 5: displayName = SafeParcelReader.f(parcel, header); break;
                case 6: photoUrl = SafeParcelReader.e(parcel, header, Uri.CREATOR); break;
                case 7: idTokenDup = SafeParcelReader.f(parcel, header); break;
                case 8: expirationTime = SafeParcelReader.q(parcel, header); break;
                case 9: serverAuthCode = SafeParcelReader.f(parcel, header); break;
                case 10: grantedScopes = SafeParcelReader.j(parcel, header, Scope.CREATOR); break;
                case 11: personInfo = SafeParcelReader.f(parcel, header); break;
                case 12: personName = SafeParcelReader.f(parcel, header); break;
                default: SafeParcelReader.s(parcel, header); break;
            }
        }
        // Runs once after the loop, with the end offset read before it.
        SafeParcelReader.k(parcel, end);
        // Arguments follow field ids 1 to 12 in order.
        return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, idTokenDup, expirationTime, serverAuthCode, grantedScopes, personInfo, personName);
    }

    @Override
    public final Object[] newArray(int size) {
        // A sized array of nulls, typed as GoogleSignInAccount.
        return new GoogleSignInAccount[size];
    }
}
