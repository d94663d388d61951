/*
 * Captures the arguments of one DeferredNativeComponent.openSession call so they can be replayed
 * on the native component when the provider delivers it; each call creates its own instance.
 */
package crashlytics.nativeinterop;

import app.callback.Provider;

import crashlytics.model.SessionConfig;

/** Opens a session on the native component once it is delivered. */
public final class NativeSessionOpener implements app.callback.Handler2.Receiver {
  public final String sessionId;
  public final long timestamp;
  public final SessionConfig sessionConfig;
  
  public NativeSessionOpener(String sessionId, long timestamp, SessionConfig sessionConfig) {
    this.sessionId = sessionId;
    this.timestamp = timestamp;
    this.sessionConfig = sessionConfig;
  }

  @Override
  public void accept(Provider component) {
    // As in NativeComponentListener, a value that is not a NativeComponent makes this cast throw
    // ClassCastException.
    NativeComponent nativeComponent = (NativeComponent) component.get();
    nativeComponent.openSession(this.sessionId, this.timestamp, this.sessionConfig);
  }
}
