/*
 * Tracks whether a WebView renderer process is still alive, which OpenAdManagerImpl checks through
 * hasValidAd before treating a stored ad as valid. On API 26 and above the constructor creates a
 * WebView whose client flips rendererAlive to false when its render process goes away; below 26 no
 * WebView is made and the flag stays true.
 */
package advertising;

import android.app.Application;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;

public final class WebViewChecker implements WebViewHealthChecker {
    public WebView webView;
    public boolean rendererAlive = true;
    public final TaggedForestTree log = ForestTreeKt.taggedForest(kc.a_2.a, "WebViewCheckerImpl");

    public WebViewChecker(Application app) {
        if (Build.VERSION.SDK_INT >= 26) {
            WebView wv = new WebView(app);
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    log.getDebug("onRenderProcessGone");
                    rendererAlive = false;
                    // Returning true tells the system the app has handled the renderer loss, so
                    // the app process is not killed.
                    return true;
                }
            });
            webView = wv;
        } else {
            webView = null;
        }
    }

    public void destroy() {
        try {
            WebView wv = webView;
            if (wv != null) {
                wv.destroy();
            }
            webView = null;
        } catch (Throwable err) {
            log.getError(err, "cleanup: failed to destroy WebView");
        }
    }

    public boolean isRendererAlive() {
        return rendererAlive;
    }
}
