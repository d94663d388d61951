/*
 * Handles the address bar's editor action by turning the typed text into a URL and opening it. The
 * text is treated as an address when AdItemBase.isUrl accepts it and as a web search query
 * otherwise. It then logs an analytics event, records the URL in the player view model, loads it
 * in the fragment's web view and moves focus there.
 */
package app.browser.ui;

import viewmodel.PlayerViewModelRef;

import analytics.AnalyticsLogger;
import analytics.Screens;

import app.dormetix.dispatch.DispatchLambda;
import app.collections2.Intrinsics;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dranovel.nomadmusix.ui.browser.BrowserFragment;
import com.dranovel.nomadmusix.ui.browser.BrowserWebView;

import java.util.regex.Pattern;

public final class BrowserEditorActionListener implements TextView.OnEditorActionListener {

    public final BrowserFragment fragment;

    public BrowserEditorActionListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        String userQuery = v.getText().toString();

        String urlString = userQuery;
        Pattern pattern = AdItemBase.urlPattern;
        Intrinsics.checkNotNullParameter(userQuery, "userQuery");
        // Any exception while building the URL, from either branch, falls back to loading the raw
        // text unchanged.
        try {
            if (AdItemBase.isUrl(userQuery)) {
                urlString = URLUtil.guessUrl(userQuery);
            } else {
                // composeSearchUrl URL-encodes the query and puts it in place of %s in the
                // template, so typing cats fills the q parameter with cats.
                urlString = URLUtil.composeSearchUrl(userQuery, "https://www.google.com/search?ie=UTF-8&oe=UTF-8&q=%s", "%s");
            }
        } catch (Throwable unused) {
            urlString = userQuery;
        }

        // The event name is the browser screen name with _url_input added; nothing is logged when
        // no logger is set.
        String eventName = Screens.BrowserScreen.instance.screenName.concat("_url_input");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AnalyticsLogger analyticsLogger = Screens.logger;
        if (analyticsLogger != null) {
            analyticsLogger.logEvent(eventName, null);
        }

        PlayerViewModelRef playerViewModelRef = this.fragment.getViewModel();
        playerViewModelRef.getClass();
        Intrinsics.checkNotNullParameter(urlString, "url");
        // Records the URL in view model state before loading it, so state and page agree.
        playerViewModelRef.setState(new DispatchLambda(1, urlString));

        BrowserWebView webView = this.fragment.webView;
        if (webView != null) {
            webView.loadUrl(urlString);
        }

        View view = this.fragment.webView;
        if (view != null) {
            // Moves focus off the address bar onto the page.
            view.requestFocus();
        }
        // Returning true consumes every editor action regardless of actionId or event.
        return true;
    }

}
