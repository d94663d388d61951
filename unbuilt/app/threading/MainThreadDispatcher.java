/*
 * Provides one lazily created, process-wide dispatcher that posts Runnables to a handler bound to
 * the main Looper. getInstance uses double-checked locking on a volatile field. post creates the
 * handler under the holder's lock on first use, then posts through it.
 */
package app.threading;

import app.dispatch.BaseDispatcher;

import android.os.Looper;

public final class MainThreadDispatcher extends BaseDispatcher {
   public final HandlerHolder handlerHolder = new HandlerHolder();
   public static final EmptyDispatchLock emptyDispatchLock = new EmptyDispatchLock();
   public static volatile MainThreadDispatcher instance;

   public MainThreadDispatcher() {
      super(0);
   }

   /**
    * The volatile read lets the unlocked fast path see a fully built instance, and the second null
    * check inside the lock stops two racing threads from each creating one.
    */
   public static MainThreadDispatcher getInstance() {
      if (instance != null) {
         return instance;
      }
      synchronized (MainThreadDispatcher.class) {
         if (instance == null) {
            instance = new MainThreadDispatcher();
         }
      }
      return instance;
   }

   public final void post(Runnable runnable) {
      HandlerHolder holder = this.handlerHolder;
      // The unlocked check skips the lock once the handler exists, and the repeated check inside
      // the lock makes sure only one handler is ever created.
      if (holder.handler == null) {
         Object lock = holder.lock;
         synchronized (lock) {
            // Lazily create the main-thread handler once
            if (holder.handler == null) {
               holder.handler = HandlerHolder.create(Looper.getMainLooper());
            }
         }
      }

      // By this point handler has been set, either by this call or by an earlier one.
      holder.handler.post(runnable);
   }
}
