/*
 * DeferredNativeComponent's constructor registers one of these with its provider. accept logs
 * through Log directly and writes the provider's value into the wrapper's atomic reference, after
 * which the wrapper's queries forward to it.
 */
package crashlytics.nativeinterop;

import android.util.Log;

import app.callback.Handler2;
import app.callback.Provider;

/** Stores the native component in the deferred wrapper once it is delivered. */
public final class NativeComponentListener implements Handler2.Receiver {
  public final DeferredNativeComponent deferredNativeComponent;

  public NativeComponentListener(DeferredNativeComponent deferredComponent) {
    this.deferredNativeComponent = deferredComponent;
  }

  @Override
  public void accept(Provider component) {
    DeferredNativeComponent deferredComponent = this.deferredNativeComponent;
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    // The cast throws ClassCastException if the provider yields something other than a
    // NativeComponent; a later delivery overwrites the earlier one.
    NativeComponent nativeComponent = (NativeComponent) component.get();
    deferredComponent.nativeComponentUnresolved.set(nativeComponent);
  }
}
