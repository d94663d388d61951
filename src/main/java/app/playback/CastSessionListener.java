/*
 * Listens to Cast session lifecycle events and reports them to a CastStateWatcher. Every callback
 * first casts the generic Session to CastSession. Most callbacks only write a line to the
 * watcher's logger, turning status codes into text with StatusFormatter. Only started, resumed and
 * ended change the watcher's session flag. That flag, together with the cast connection flag,
 * drives the watcher's combined connected flow.
 */
package app.playback;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import formatting.StatusFormatter;
import strings.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CastSessionListener implements SessionManagerListener {
    public final CastStateWatcher watcher;

    public CastSessionListener(CastStateWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onSessionEnding(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        this.watcher.logger.info("onSessionEnding");
    }

    @Override
    public void onSessionResuming(Session session, String s) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        Intrinsics.checkNotNullParameter(s, "s");
        this.watcher.logger.info("onSessionResuming: ".concat(s));
    }

    @Override
    public void onSessionStarting(Session session) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        this.watcher.logger.info("onSessionStarting");
    }

    @Override
    public void onSessionStartFailed(Session session, int i3) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        // Start failures are only logged, so the session flag keeps its previous value.
        this.watcher.logger.info(StatusFormatter.format(i3, "onSessionStartFailed: "));
    }

    @Override
    public void onSessionSuspended(Session session, int i3) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        // A suspended session is only logged here; the session flag is not cleared.
        this.watcher.logger.info(StatusFormatter.format(i3, "onSessionSuspended: "));
    }

    @Override
    public void onSessionStarted(Session session, String s) {
        CastSession castSession = (CastSession) session;
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        Intrinsics.checkNotNullParameter(s, "s");
        CastStateWatcher castStateWatcher = this.watcher;
        castStateWatcher.logger.info("onSessionStarted: ".concat(s));
        // The session counts as active only when i() returns non-null, so a started session where
        // it is null leaves the flag false.
        castStateWatcher.setSessionActive(castSession.i() != null);
    }

    @Override
    public void onSessionEnded(Session session, int i3) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        CastStateWatcher castStateWatcher = this.watcher;
        castStateWatcher.logger.info(StatusFormatter.format(i3, "onSessionEnded: "));
        // Ending always clears the flag, whatever the reason code, so the combined flow drops to
        // false.
        castStateWatcher.setSessionActive(false);
    }

    @Override
    public void onSessionResumeFailed(Session session, int i3) {
        Intrinsics.checkNotNullParameter((CastSession) session, "castSession");
        // Resume failures leave the flag as it was.
        this.watcher.logger.info(StatusFormatter.format(i3, "onSessionResumeFailed: "));
    }

    @Override
    public void onSessionResumed(Session session, boolean z4) {
        CastSession castSession = (CastSession) session;
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        CastStateWatcher castStateWatcher = this.watcher;
        castStateWatcher.logger.info(StringUtils.concat("onSessionResumed: ", z4));
        // Resuming re-checks the same condition as a start, so a resumed session can still come
        // back inactive.
        castStateWatcher.setSessionActive(castSession.i() != null);
    }
}
