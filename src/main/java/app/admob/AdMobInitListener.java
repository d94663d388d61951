/*
 * Completes a suspended wait for SDK initialization by resuming a cancellable continuation when
 * the initialization callback fires. The flag object is shared with whoever created the listener,
 * and its field a records that the resume already happened. This keeps a second callback from
 * resuming the continuation again.
 */
package app.admob;

import com.google.android.gms.ads.MobileAds;

/**
 * Initialization listener.
 */
public final class AdMobInitListener implements h5.b_2 {
    public final ob.u_2 flag;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public AdMobInitListener(ob.u_2 flag, kotlinx.coroutines.CancellableContinuation continuation) {
        this.flag = flag;
        this.continuation = continuation;
    }

    @Override
    public final void a(h5.a_2 state) {
        try {
            MobileAds.a();
        } catch (Throwable e) {
            // Failures of this call are ignored.
        }

        // Resumes the waiting coroutine only once.
        ob.u_2 flag = this.flag;
        // A continuation that is no longer active is neither resumed nor marked, so flag.a stays
        // false in that case.
        if (!flag.a) {
            kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
            if (continuation.isActive()) {
                // The flag is set before resumeWith so that any callback arriving afterwards sees
                // it already true.
                flag.a = true;
                continuation.resumeWith(Za.s_2.a);
            }
        }
    }
}
