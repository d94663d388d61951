/*
 * A Runnable whose run() does one of four unrelated jobs chosen by a, with b as the target cast to
 * the type that job expects. Kind 0 calls C() on the client's manager, reporting failures under
 * the BaseAdView.destroy label. Kind 1 updates an overlay's flags and detaches an overlay
 * controller's view. Kind 2 starts a background task or logs that the app is not eligible. Any
 * other kind refreshes a debug-link state and acts on the result.
 */
package c5;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.up;

import e6.G4_2;
import e6.N1_2;
import e6.W2_2;
import e6.v2_2;

import j5.L_2;
import j5.P0_2;

import parcel.values.a0_2;

public final class u_2 implements Runnable {
    public final int a;
    public Object b;

    /**
     * The no-argument form fixes the kind at 2 and leaves b null, so b must be set before run().
     */
    public u_2() {
        this.a = 2;
    }

    public u_2(int type, Object target) {
        this.a = type;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                j_2 self = (j_2) this.b;
                try {
                    P0_2 client = self.a;
                    try {
                        // Keeps the RemoteException handler below valid.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null manager means there is nothing to call, and the step is skipped.
                        L_2 manager = client.i;
                        if (manager != null) {
                            manager.C();
                        }
                    } catch (RemoteException e) {
                        // A remote failure is logged and swallowed; an IllegalStateException
                        // thrown anywhere above goes to the outer handler instead.
                        n5.j_2.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    lk.c(self.getContext()).a("BaseAdView.destroy", e);
                }
                break;
            }
            case 1: {
                up adHolder = ((op) this.b).a;
                a0_2 overlay = adHolder.a.r0;
                // e is set unconditionally, and a() runs only if d was already set at that moment.
                overlay.e = true;
                if (overlay.d) {
                    overlay.a();
                }

                l5.q_2 overlayController = adHolder.a.n0();
                if (overlayController != null) {
                    // The view f is removed from l before J6(true) is called on the same
                    // controller.
                    overlayController.l.removeView(overlayController.f);
                    overlayController.J6(true);
                }
                break;
            }
            case 2: {
                v2_2 trigger = (v2_2) this.b;
                G4_2 adIdSettings = trigger.l;
                v2_2.b(adIdSettings);
                adIdSettings.i();
                // Only an o0() value of exactly 1 starts the task; every other value takes the
                // logging branch.
                if (adIdSettings.o0() == 1L) {
                    W2_2 uiUpdateTask = trigger.O;
                    v2_2.c(uiUpdateTask);
                    // A new t_2 is given the update task through its field b before it is passed
                    // to the thread.
                    t_2 task = new t_2();
                    task.b = uiUpdateTask;
                    new Thread(task).start(); // Runs on a background thread
                } else {
                    N1_2 triggerZero = trigger.i;
                    v2_2.d(triggerZero);
                    triggerZero.k.c("registerTrigger called but app not eligible");
                }
                break;
            }
            default: {
                m5.p_2 self3 = (m5.p_2) this.b;
                m5.t_2 debugManager = i5.q_2.B.n;

                String appId = self3.d;
                String adUnitId = self3.e;
                String debugToken = self3.f;
                // The link state is captured before f() computes the new value, so the c(...) call
                // below can run only on a change from unlinked to linked.
                boolean linked = debugManager.h();
                Context context = self3.a;
                boolean newLinked = debugManager.f(context, appId, adUnitId);

                // The new state is written while holding the lock on debugManager.a.
                synchronized (debugManager.a) {
                    debugManager.d = newLinked;
                }

                if (debugManager.h()) {
                    // TextUtils.isEmpty is true for both null and "", so a missing token skips
                    // c(...) and the branch still logs and shows the linked message.
                    if (!linked && !TextUtils.isEmpty(debugToken)) {
                        debugManager.c(context, adUnitId, debugToken, appId);
                    }
                    n5.j_2.b("Device is linked for debug signals.");
                    m5.t_2.e(context, "The device is successfully linked for troubleshooting.", false, true);
                } else {
                    debugManager.b(context, appId, adUnitId);
                }
                break;
            }
        }
    }
}
