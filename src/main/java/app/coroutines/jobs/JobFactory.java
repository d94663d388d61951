package app.coroutines.jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' SupervisorJob() factory (SupervisorKt) under a readable name the decompiled files call. */
public final class JobFactory {
    private JobFactory() {
    }

    /** SupervisorJob(): a new active supervisor job with no parent. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
