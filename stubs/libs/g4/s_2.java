/*
 * Stand-in for Google's datatransport runtime (com.google.android.datatransport:transport-runtime,
 * the event transport under Firebase), under the obfuscated name of its TransportContext: the
 * backend an event goes to. The app sends no events, so nothing makes one.
 */
package g4;

public abstract class s_2 {
}
