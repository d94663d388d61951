/*
 * Copies the stored IAB TCF purpose-consent string into Firebase Analytics consent settings.
 * syncConsent goes on only when the consent status is 3, a purpose string is stored in the default
 * shared preferences and it differs from the last string sent; it then derives four flags with
 * isConsentGranted, writes each through forest, builds a bundle of "granted"/"denied" strings and
 * hands it to the analytics measurement object. lastConsentString is updated only after that
 * hand-over, so a failure before it lets the next call try again.
 */
package advertising;

import android.app.Application;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public final class FirebaseConsentSync {

    public static void syncConsent(Application context, zzj consentInfo) {
        int consentStatus = consentInfo.getConsentStatus();
        if (consentStatus != 3) {
            return;
        }
        // The TCF purpose string holds one character per purpose, and the code reads '1' at
        // position n-1 as consent to purpose n.
        String purposeConsent = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", null);
        if (purposeConsent == null) {
            return;
        }
        if (lastConsentString.equals(purposeConsent)) {
            return;
        }

        // Ad storage and the analytics-storage entry both come from purpose 1; ad user data also
        // needs purpose 7, and personalization needs purposes 3 and 4. E.g. "1010001" gives true,
        // true, true (characters 1 and 7 are '1') and false (character 4 is '0').
        boolean adIdFlag = isConsentGranted(1, purposeConsent);
        boolean adStorageFlag = isConsentGranted(1, purposeConsent);
        boolean adUserDataFlag = isConsentGranted(1, purposeConsent) && isConsentGranted(7, purposeConsent);
        boolean adPersonalizationFlag = isConsentGranted(3, purposeConsent) && isConsentGranted(4, purposeConsent);

        kc.a_2.a_3 forest = kc.a_2.a;
        forest.l("refreshFirebaseConsent");
        forest.a("scitylanaStorageGranted: " + adIdFlag);

        forest.l("refreshFirebaseConsent");
        forest.a("adStorageGranted: " + adStorageFlag);

        forest.l("refreshFirebaseConsent");
        forest.a("adUserDataGranted: " + adUserDataFlag);

        forest.l("refreshFirebaseConsent");
        forest.a("adPersonalizationGranted: " + adPersonalizationFlag);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        FirebaseAnalytics.ConsentType analyticsStorageType = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE;
        FirebaseAnalytics.ConsentType adStorageType = FirebaseAnalytics.ConsentType.AD_STORAGE;
        FirebaseAnalytics.ConsentType adUserDataType = FirebaseAnalytics.ConsentType.AD_USER_DATA;
        FirebaseAnalytics.ConsentType adPersonalizationType = FirebaseAnalytics.ConsentType.AD_PERSONALIZATION;
        FirebaseAnalytics.ConsentStatus denied = FirebaseAnalytics.ConsentStatus.DENIED;
        FirebaseAnalytics.ConsentStatus granted = FirebaseAnalytics.ConsentStatus.GRANTED;

        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = app.collections.E_2.c(
                new Za.j_2<>(analyticsStorageType, adIdFlag ? granted : denied),
                new Za.j_2<>(adStorageType, adStorageFlag ? granted : denied),
                new Za.j_2<>(adUserDataType, adUserDataFlag ? granted : denied),
                new Za.j_2<>(adPersonalizationType, adPersonalizationFlag ? granted : denied)
        );

        // ordinal 0 is written as "granted", ordinal 1 as "denied"
        Bundle bundle = new Bundle();
        // Each key is written only when the map has a status for its type.
        FirebaseAnalytics.ConsentStatus adStorage = consentSettings.get(adStorageType);
        if (adStorage != null) {
            int ordinal = adStorage.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_storage", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus analyticsStorage = consentSettings.get(analyticsStorageType);
        if (analyticsStorage != null) {
            int ordinal = analyticsStorage.ordinal();
            if (ordinal == 0) {
                bundle.putString("scitylana_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("scitylana_storage", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus adUserData = consentSettings.get(adUserDataType);
        if (adUserData != null) {
            int ordinal = adUserData.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_user_data", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_user_data", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus adPersonalization = consentSettings.get(adPersonalizationType);
        if (adPersonalization != null) {
            int ordinal = adPersonalization.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_personalization", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_personalization", "denied");
            }
        }
        s0_2 measurement = firebaseAnalytics.a;
        measurement.f(new B0_2(measurement, bundle));
        lastConsentString = purposeConsent;
    }

    /**
     * Reads the character at purposeId - 1 and returns true only for '1'; ids below 1 or past the
     * string's end return false. E.g. with "101", purpose 3 is true, purpose 2 false and purpose 4
     * false.
     */
    public static boolean isConsentGranted(int purposeId, String purposeConsent) {
        int index = purposeId - 1;
        Character ch = null;
        if (index >= 0 && index < purposeConsent.length()) {
            ch = Character.valueOf(purposeConsent.charAt(index));
        }
        return ch != null && ch.charValue() == '1';
    }

    /**
     * Kept in memory only, so the first sync after the process restarts sends the stored string
     * again.
     */
    public static String lastConsentString = "";
}
