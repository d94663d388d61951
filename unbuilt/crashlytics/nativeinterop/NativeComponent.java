/*
 * Implemented by DeferredNativeComponent, which forwards these calls to a component delivered
 * later and answers queries with false or an empty file until then.
 */
package crashlytics.nativeinterop;

import crashlytics.model.SessionConfig;

/** Crashlytics native component, addressed per session id. */
public interface NativeComponent {
  void openSession(String sessionId, long timestamp, SessionConfig sessionData);

  boolean hasCrashDataForCurrentSession();

  boolean hasCrashDataForSession(String sessionId);

  SessionFile getSessionFile(String sessionId);
}
