/*
 * Stand-in for the User Messaging Platform's ConsentInformation under the obfuscated name the app's
 * consent listeners use (b_2: its update-success listener). The stand-in's implementation is
 * consent_sdk.zzj.
 */
package P6;

import com.google.android.ump.ConsentInformation;

public interface c_2 extends ConsentInformation {
    /** OnConsentInfoUpdateSuccessListener. */
    interface b_2 extends ConsentInformation.OnConsentInfoUpdateSuccessListener {
    }
}
