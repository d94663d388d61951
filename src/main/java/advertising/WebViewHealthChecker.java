package advertising;

/**
 * Tells whether the WebView renderer a loaded open ad needs is still alive; destroy releases its
 * probe.
 */
public interface WebViewHealthChecker {
    boolean isRendererAlive();

    void destroy();
}
