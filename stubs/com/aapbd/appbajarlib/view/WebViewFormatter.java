// Replacement for the library's WebViewFormatter, written from its callers: it formats a
// WebView's settings and gives it a client, so that pages and their links load inside it.
package com.aapbd.appbajarlib.view;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewFormatter {

    public static void formatWebViewWithClient(WebView webView, boolean javaScript, boolean zoom) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setBuiltInZoomControls(zoom);
        settings.setSupportZoom(zoom);
        // The default client keeps every link in this WebView instead of handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
    }
}
