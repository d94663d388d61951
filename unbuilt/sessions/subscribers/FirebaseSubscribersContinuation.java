/*
 * Holds the suspended state of getRegisteredSubscribers on FirebaseSessionsDependencies. The
 * fields keep the maps, iterator, current entry and mutex across suspension, and invokeSuspend
 * re-enters the function with this object when the awaited value arrives.
 */
package sessions.subscribers;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import sync.Mutex;

@DebugMetadata(c = "com.google.firebase.sessions.api.FirebaseSessionsDependencies", f = "FirebaseSessionsDependencies.kt", l = {124}, m = "getRegisteredSubscribers$com_google_firebase_firebase_sessions")
public final class FirebaseSubscribersContinuation extends ContinuationImpl {
    // stateBits carries the resume marker set in invokeSuspend, which the function reads on
    // re-entry.
    public Object firstResult;
    public int stateBits;
    public final FirebaseSessionsDependencies dependencies;
    public Map subscribers;
    public Map registeredSubscribers;
    public Iterator subscriberIterator;
    public SubscriberRegistry.Entry subscriberEntry;
    public Mutex subscriberResult;
    public Object lastResult;

    public FirebaseSubscribersContinuation(FirebaseSessionsDependencies dependencies, ContinuationImpl continuation) {
        super(continuation);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the suspension produced is kept here for the function to read when it resumes.
        this.lastResult = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        // The same continuation is passed back in, so the function resumes from its saved fields
        // instead of starting over.
        return this.dependencies.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
    }
}
