/*
 * Stand-in for the User Messaging Platform's ConsentForm under the obfuscated name the app's
 * consent listeners use (a_2: its dismissed listener, a(formError) being onConsentFormDismissed).
 */
package P6;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public interface b_2 extends ConsentForm {
    /** OnConsentFormDismissedListener: a(formError), formError null when the form closed without error. */
    interface a_2 extends ConsentForm.OnConsentFormDismissedListener {
        void a(e_2 formError);

        @Override
        default void onConsentFormDismissed(FormError formError) {
            a(formError);
        }
    }
}
