/*
 * Runs one of six small ad-related jobs chosen by kind, with target cast to the type that kind
 * expects. The jobs call one method on the target, reschedule callbacks on a shared handler, start
 * a content fetcher at most once, or install a delegating client on a WebView. The WebView job
 * gives up quietly when the current client cannot be read.
 */
package app.ads;

import E2.w_2;

import L5.B_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.Ad;
import com.google.android.gms.internal.ads.Kn;
import com.google.android.gms.internal.ads.N9_2;
import com.google.android.gms.internal.ads.hp;
import com.google.android.gms.internal.ads.pC;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.xn;

import parcel.values.l0_2;

public final class AdTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public AdTaskRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final B_2 adItem = (B_2) this.target;
                adItem.f();
                break;
            case 1:
                final pn parcelableCallback = (pn) this.target;
                final xn parcelableObserver = parcelableCallback.O;
                if (parcelableObserver != null) {
                    final Kn openRunnable = parcelableObserver.e;
                    openRunnable.b = false;
                    final Handler handler = l0_2.l;
                    // Removing before postDelayed keeps at most one pending openRunnable. Repeated
                    // runs therefore push it to 250 ms after the latest run instead of queuing
                    // several copies.
                    handler.removeCallbacks(openRunnable);
                    handler.postDelayed(openRunnable, 250L);
                    final un closeRunnable = new un(0, parcelableObserver);
                    // closeRunnable is posted without delay, so it runs before the delayed
                    // openRunnable.
                    handler.post(closeRunnable);
                }
                break;
            case 2:
                final hp webView = (hp) this.target;
                webView.destroy();
                break;
            case 3:
                final pC connectedWifiFinishRunnable = (pC) this.target;
                connectedWifiFinishRunnable.a();
                break;
            case 4:
                final m5.e0_2 session = (m5.e0_2) this.target;
                // The job goes ahead only when session.b is set, session.k() and session.l() are
                // not both true, and Ad.b.c() reads true.
                if (session.b && (!session.k() || !session.l()) && (Boolean) Ad.b.c()) {
                    // Holding session.a makes creating the shared N9_2 and starting it one step,
                    // so two runs cannot each create their own.
                    synchronized (session.a) {
                        if (Looper.getMainLooper() != null) {
                            if (session.e == null) {
                                session.e = new N9_2();
                            }
                            final N9_2 contentFetcher = session.e;
                            // Starts the fetcher thread only once; the "start fetching" log follows either way.
                            startThread: {
                                // The check and the set of contentFetcher.a share the lock on
                                // contentFetcher.c, so only the first run reaches start() and
                                // later runs log and skip it.
                                synchronized (contentFetcher.c) {
                                    if (contentFetcher.a) {
                                        n5.j_2.b("Content hash thread already started, quitting...");
                                        break startThread;
                                    }
                                    contentFetcher.a = true;
                                }
                                contentFetcher.start();
                            }
                            n5.j_2.f("start fetching content...");
                        }
                    }
                }
                break;
            default:
                final t5.B_2 pageDelegater = (t5.B_2) this.target;
                final WebView pageWebView = pageDelegater.a;
                WebViewClient webViewClient = null;
                try {
                    boolean resolved = false;
                    // On API 26 and above the platform WebView.getWebViewClient is used directly.
                    // Older versions use the compatibility path, and only when the
                    // GET_WEB_VIEW_CLIENT feature check passes.
                    if (Build.VERSION.SDK_INT >= 26) {
                        webViewClient = pageWebView.getWebViewClient();
                        resolved = true;
                    } else if (D2.f_2.a("GET_WEB_VIEW_CLIENT")) {
                        try {
                            final E2.a_2.e_2 manager = w_2.b;
                            if (manager.c()) {
                                webViewClient = E2.g_2.d(pageWebView);
                            } else if (manager.d()) {
                                webViewClient = D2.e_2.c(pageWebView).a.getWebViewClient();
                            } else {
                                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                            }
                            resolved = true;
                        } catch (RuntimeException e) {
                            // The UnsupportedOperationException above is a RuntimeException, so it
                            // is caught here too: the failure is logged and resolved stays false.
                            i5.q_2.B.g.h("AdUtil.getWebViewClient", e);
                        }
                    }
                    if (!resolved) {
                        throw new IllegalStateException("getWebViewClient not supported");
                    }
                } catch (IllegalStateException e) {
                    // Giving up leaves the WebView and its current client untouched.
                    return;
                }

                // When the delegater is already installed nothing changes, which stops it from
                // storing itself in d. Otherwise a non-null previous client is kept in d, the
                // delegater replaces it, and then a() runs.
                if (webViewClient != pageDelegater) {
                    if (webViewClient != null) {
                        pageDelegater.d = webViewClient;
                    }
                    pageWebView.setWebViewClient(pageDelegater);
                    pageDelegater.a();
                }
                break;
        }
    }
}
