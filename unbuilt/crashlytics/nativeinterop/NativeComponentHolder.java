/*
 * Keeps a Handler2 provider of ResultCallback, fixed at construction; the class adds no behavior
 * of its own.
 */
package crashlytics.nativeinterop;

import app.callback.Handler2;
import app.callbacks.ResultCallback;

public final class NativeComponentHolder {
  public final Handler2<ResultCallback> resultCallbackProvider;

  public NativeComponentHolder(Handler2<ResultCallback> resultCallbackProvider) {
    this.resultCallbackProvider = resultCallbackProvider;
  }

}
