/*
 * Stand-in for Google's datatransport runtime (see g4.s_2), under the obfuscated name of its
 * SynchronizationGuard: a(section) runs a critical section (a_3, whose a() is execute()) under
 * the event store's lock. The app sends no events, so nothing makes one.
 */
package p4;

public interface a_2 {
    <T> T a(a_3<T> section);

    /** SynchronizationGuard.CriticalSection: a() is execute(). */
    interface a_3<T> {
        T a();
    }
}
