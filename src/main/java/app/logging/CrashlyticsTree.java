/*
 * Forwards log calls of priority 3 and above to the Crashlytics log buffer. It also records
 * throwables of priority 6 and above as exceptions. The Crashlytics instance comes from a lazy
 * holder and may be null, in which case both paths are skipped.
 */
package app.logging;

import base.Lazy2;
import base.LazyKt;

import crashlytics.CrashlyticsInstance;

import crashlyticscore.CrashlyticsCore;
import crashlyticscore.LogController;
import crashlyticscore.LogEntry;

import app.remoteconfig.ShareLinkDefault;

import app.collections2.Intrinsics;

import logs.LogRoot;

import text.StringUtils;

public final class CrashlyticsTree extends LogRoot.Tree {

    public final Lazy2 lazyLogger = LazyKt.lazy(new ShareLinkDefault(1));

    @Override
    public final boolean isLoggable(int priority) {
        // Calls below priority 3 are dropped here. log repeats the check, so a caller that skips
        // isLoggable gets the same cut-off.
        return priority >= 3;
    }

    @Override
    public final void log(Throwable t, int priority, String tag, String message) {
        CrashlyticsInstance crashlyticsInstance;
        Intrinsics.checkNotNullParameter(message, "message");
        Lazy2 lazy = this.lazyLogger;
        if (priority >= 3) {
            CrashlyticsInstance inst = (CrashlyticsInstance) lazy.getValue();
            if (inst != null) {
                String line = StringUtils.join(tag, ": ", message);
                CrashlyticsCore core = inst.core;
                // Log lines carry their offset from the core's start time
                long timestamp = System.currentTimeMillis() - core.startTime;
                LogController controller = core.controller;
                // The entry is stamped with the offset from the core's start time: a start time of
                // 1000 and a current time of 4500 give 3500. It is handed to the controller's
                // background worker rather than written here.
                LogEntry entry = new LogEntry(controller, timestamp, line);
                controller.backgroundWorker.submit(entry);
            }
        }
        // Priority 6 or more has also passed the first check, so an error with a throwable yields
        // both a log line and a recorded exception. A null throwable yields only the line.
        if (priority >= 6 && t != null && (crashlyticsInstance = (CrashlyticsInstance) lazy.getValue()) != null) {
            crashlyticsInstance.recordException(t);
        }
    }
}
