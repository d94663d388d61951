/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics) under the obfuscated
 * name of its FirebaseCrashlytics class: a() is getInstance(). The one instance is a
 * com.google.firebase.crashlytics.FirebaseCrashlytics, which is also the crashlytics.CrashlyticsInstance
 * the app's log tree casts it to.
 */
package f7;

public abstract class i_2 {
    /** FirebaseCrashlytics.getInstance(). */
    public static i_2 a() {
        return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
    }
}
