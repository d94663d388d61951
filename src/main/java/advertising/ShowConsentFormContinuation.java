/*
 * Holds the state of a suspended ConsentManager.showConsentFormIfRequired call: the manager, the
 * activity, the resumed result and a label. s() stores the result, sets the top bit of label and
 * calls that method again with this object, passing null for the activity.
 */
package advertising;

import android.app.Activity;

@fb.e_2(c = "com.example.musicplayer.advertising.ConsentManager", f = "ConsentManager.kt", l = {60, 67}, m = "showConsentFormIfRequired")
public final class ShowConsentFormContinuation extends fb.c_2 {
    public ConsentManager consentManager;
    public Activity activity;
    public Object result;
    public int label;
    public final ConsentManager owner;

    public ShowConsentFormContinuation(ConsentManager consentManager, fb.c_2 $completion) {
        super($completion);
        this.owner = consentManager;
    }

    @Override
    public final Object s(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showConsentFormIfRequired(null, this);
    }
}
