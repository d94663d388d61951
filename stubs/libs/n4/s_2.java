/*
 * Stand-in for Google's datatransport runtime (see g4.s_2), under the obfuscated name of its
 * WorkInitializer, which has every stored event's backend scheduled again at start: b is its
 * event store (E() loads the backends with pending events), c its work scheduler (b(context,
 * attempt) schedules a backend's upload), d the store's lock. The app sends no events, so
 * nothing makes one.
 */
package n4;

public final class s_2 {
    public final EventStore b;
    public final WorkScheduler c;
    public final p4.a_2 d;

    public s_2(EventStore store, WorkScheduler scheduler, p4.a_2 guard) {
        this.b = store;
        this.c = scheduler;
        this.d = guard;
    }

    /** EventStore: E() is loadActiveContexts(). */
    public interface EventStore {
        Iterable<g4.s_2> E();
    }

    /** WorkScheduler: b(context, attempt) is schedule(context, attempt). */
    public interface WorkScheduler {
        void b(g4.s_2 context, int attempt);
    }
}
