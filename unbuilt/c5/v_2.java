/*
 * A Runnable whose run() does one of five jobs chosen by a, with b cast to the type each job
 * expects. Kind 0 calls P() on the client's manager and reports failures under the
 * BaseAdView.pause label. Kind 1 runs P7_2.j while guarding against overlapping runs. Kind 2 sends
 * a report for an entry not already in a set. Kind 3 submits a task to an executor. Any other kind
 * sets g to 4 and calls b().
 */
package c5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.Qc;
import com.google.android.gms.internal.ads.VL;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.op;

import j5.L_2;
import j5.P0_2;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class v_2 implements Runnable {
    public final int a;
    public final Object b;

    public v_2(int type, Object target) {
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
                        L_2 manager = client.i;
                        if (manager != null) {
                            manager.P();
                        }
                    } catch (RemoteException e) {
                        n5.j_2.i("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    lk.c(self.getContext()).a("BaseAdView.pause", e);
                }
                break;
            }
            case 1: {
                P7_2 delegateImpl = (P7_2) this.b;
                // The flag o, guarded by the lock n, allows only one run at a time. For example,
                // if a second thread arrives while o is true, it returns from run() without
                // calling j.
                synchronized (delegateImpl.n) {
                    if (delegateImpl.o) {
                        return;
                    }
                    delegateImpl.o = true;
                }

                try {
                    P7_2.j(delegateImpl);
                } catch (Exception e) {
                    // An Exception from j is passed to f.b with the code and -1L, and the flag is
                    // still cleared afterwards.
                    delegateImpl.f.b(2023, -1L, e);
                }

                // o is cleared under the same lock that set it, so the next run can go ahead.
                synchronized (delegateImpl.n) {
                    delegateImpl.o = false;
                }
                break;
            }
            case 2: {
                int ignored = op.f0;
                Qc csiReporter = i5.q_2.B.g.c();
                HashSet reported = csiReporter.g;
                String entry = (String) this.b;
                // reported is only checked here, never added to, so this method alone does not
                // stop an entry being sent twice.
                if (!reported.contains(entry)) {
                    // A LinkedHashMap keeps insertion order, so sdkVersion comes before ue in the
                    // map passed on.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    linkedHashMap.put("sdkVersion", csiReporter.f);
                    linkedHashMap.put("ue", entry);

                    csiReporter.b(csiReporter.a(csiReporter.b, linkedHashMap), null);
                }
                break;
            }
            case 3: {
                VL task = (VL) this.b;
                // The runnable is handed to the task's own executor d rather than run on the
                // calling thread.
                task.d.execute(new oh(2, task));
                break;
            }
            default: {
                m5.p_2 self2 = (m5.p_2) this.b;
                // g is set to 4 before b() runs, so b() sees the new value.
                self2.g = 4;
                self2.b();
                break;
            }
        }
    }
}
