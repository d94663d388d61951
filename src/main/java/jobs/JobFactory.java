package jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job() factory (JobKt) under a readable name the decompiled files call. */
public final class JobFactory {
    private JobFactory() {
    }

    /** Job(): a new active job with no parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }
}
