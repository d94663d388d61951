/*
 * Stand-in for Google Mobile Ads' internal settings manager (what MobileAds.initialize drives)
 * under the obfuscated name the app's code calls, with the fields it reads: a lock a guarding the
 * pending listeners b and the flags c (initializing) and d (initialized); a lock e around the
 * service calls; f the settings service; g the request configuration. c(context) connects the
 * service, b(context) starts initialization, d() is the initialization status. Initialization
 * needs no network here: it completes on the main thread, and each pending listener is called
 * once with the status.
 */
package j5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.RequestConfiguration;

public final class S0_2 {
    private static S0_2 instance;

    public final Object a = new Object();
    public final ArrayList<h5.b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public final RequestConfiguration g = new RequestConfiguration();

    private final h5.a_2 status = new h5.a_2();

    private S0_2() {
    }

    /** The process's settings manager. */
    public static synchronized S0_2 e() {
        if (instance == null) {
            instance = new S0_2();
        }
        return instance;
    }

    /** The initialization status. */
    public h5.a_2 d() {
        return status;
    }

    /** Connects the settings service, once. */
    public void c(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Starts initialization on the connected service. */
    public void b(Context context) {
        if (f == null) {
            c(context);
        }
        f.initialize();
    }

    /** Marks initialization finished and calls each pending listener once. */
    void onInitialized() {
        List<h5.b_2> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (h5.b_2 listener : listeners) {
            listener.a(status);
        }
    }

    /** The settings service: R0(callback) registers the completion callback, p5(x) the adapter initializer. */
    public static final class Service {
        private R0_2 completion;

        public void R0(R0_2 callback) {
            this.completion = callback;
        }

        public void p5(com.google.android.gms.internal.ads.Xh adapterInitializer) {
        }

        void initialize() {
            final R0_2 callback = completion;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onInitializationComplete();
                }
            });
        }
    }
}
