/*
 * Stands in for a native component that a Handler2 provider delivers later. The constructor
 * registers a NativeComponentListener, which fills nativeComponentUnresolved when the component
 * arrives. The three queries read that reference and answer false or the shared empty file while
 * it is still null. Each openSession registers its own NativeSessionOpener carrying the arguments,
 * which calls the component's openSession on delivery.
 */
package crashlytics.nativeinterop;

import app.callback.Handler2;
import app.deferred.DeferredRegistry;
import app.status.StatusFormatter;

import crashlytics.model.SessionConfig;

import java.util.concurrent.atomic.AtomicReference;

/** Forwards to the native component once available; until then queries answer with defaults. */
public final class DeferredNativeComponent implements NativeComponent {

  /**
   * One shared empty SessionFile serves every session id while no component is set.
   */
  public static final NoOpSessionFile noOpSessionFile = new NoOpSessionFile();

  public final AtomicReference<NativeComponent> nativeComponentUnresolved;
  public final Handler2<NativeComponent> nativeComponentProvider;

  public DeferredNativeComponent(Handler2<NativeComponent> nativeComponentProvider) {
    // Starts empty; the listener registered below sets it, and the atomic reference lets queries
    // on other threads see the delivered component.
    this.nativeComponentUnresolved = new AtomicReference<>(null);
    this.nativeComponentProvider = nativeComponentProvider;

    // The provider must be a DeferredRegistry at runtime; the cast below throws ClassCastException
    // otherwise.
    NativeComponentListener listener = new NativeComponentListener(this);
    ((DeferredRegistry) nativeComponentProvider).register(listener);
  }

  @Override
  public void openSession(String sessionId, long timestamp, SessionConfig sessionConfig) {
    CrashlyticsLogger.instance.verbose(
        StatusFormatter.concat("Deferring native open session: ", sessionId));
    // nativeComponentUnresolved is not checked here: opening always goes through the registry,
    // even once the component is already available.
    NativeSessionOpener opener = new NativeSessionOpener(sessionId, timestamp, sessionConfig);
    ((DeferredRegistry) this.nativeComponentProvider).register(opener);
  }

  @Override
  public boolean hasCrashDataForCurrentSession() {
    NativeComponent unresolvedComponent = this.nativeComponentUnresolved.get();
    if (unresolvedComponent == null) {
      return false;
    }
    return unresolvedComponent.hasCrashDataForCurrentSession();
  }

  @Override
  public boolean hasCrashDataForSession(String sessionId) {
    NativeComponent unresolvedComponent = this.nativeComponentUnresolved.get();
    if (unresolvedComponent == null) {
      return false;
    }
    return unresolvedComponent.hasCrashDataForSession(sessionId);
  }

  @Override
  public SessionFile getSessionFile(String sessionId) {
    NativeComponent unresolvedComponent = this.nativeComponentUnresolved.get();
    if (unresolvedComponent == null) {
      return noOpSessionFile;
    }
    return unresolvedComponent.getSessionFile(sessionId);
  }

  public static final class NoOpSessionFile implements SessionFile {
  }
}
