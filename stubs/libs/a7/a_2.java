/*
 * Stand-in for Firebase's AnalyticsConnector (com.google.firebase.analytics.connector) under the
 * obfuscated name the app's code names as a provider type. No connector is ever supplied here.
 */
package a7;

public interface a_2 {
}
