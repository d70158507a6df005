/*
 * Shows one chosen regional storefront page in a full-screen WebView, with a banner ad and an
 * interstitial ad on top. onCreate inflates the layout and starts both ad loads. It then reads an
 * integer extra from the starting Intent to pick one URL, and configures the WebView and its
 * client. The client keeps web links inside the view, hands other schemes to outside apps, and
 * clears navigation history after each resource and page. Back and most other keys end the
 * activity, and pause and resume are passed on to the WebView.
 */
package com.vellenex.gucci;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Web  extends AppCompatActivity {
    /**
     * Assigned once in onCreate right after setContentView; the key handler, the lifecycle methods
     * and every client callback read it, so they depend on that assignment having run.
     */
    WebView webView;
    /**
     * Stays null if the ad setup throws before it is assigned; displayInterstitial is only reached
     * through this ad's own listener.
     */
    private InterstitialAd interstitial;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        //AdMob
        try {
            // The banner is looked up in the layout from activity_web, which stays on screen.
            AdView mAdView = findViewById(R.id.adView1);
            // One request object is built and reused for both the banner load and the interstitial
            // load.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            interstitial = new InterstitialAd(Web.this);
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);
            // The interstitial is shown as soon as it finishes loading, so it appears over the
            // page without any user action. Any exception in this block is swallowed, so the page
            // is still chosen and loaded without ads.
            interstitial.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });

        } catch (Exception e) {

        }
        //Regions
        getResources();
        Intent intent = getIntent();
        // The "e" extra picks the region, 1 to 36. A missing extra gives 0, which matches no
        // branch, so no page is loaded.
        int e = intent.getIntExtra("e", 0);

            // Each branch loads its URL in the layout's WebView. Many values share the
            // same international English page, so distinct values do not mean distinct sites.
            try {
                // The checks are independent ifs, but at most one can match a given value. For
                // example, 22 loads the UK English page, 28 loads a separate .cn domain, and 37 or
                // -1 match nothing and leave the view blank.
                if (e == 1) {
                    webView.loadUrl("https://www.gucci.com/ca/en/");
                }
                if (e == 2) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 3) {
                    webView.loadUrl("https://www.gucci.com/us/en/");
                }
                if (e == 4) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 5) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 6) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 7) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 8) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 9) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 10) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 11) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 12) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 13) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 14) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 15) {
                    webView.loadUrl("https://www.gucci.com/at/de/");
                }
                if (e == 16) {
                    webView.loadUrl("https://www.gucci.com/be/en_gb/");
                }
                if (e == 17) {
                    webView.loadUrl("https://www.gucci.com/cz/en_gb/");
                }
                if (e == 18) {
                    webView.loadUrl("https://www.gucci.com/dk/en_gb/");
                }
                if (e == 19) {
                    webView.loadUrl("https://www.gucci.com/fi/en_gb/");
                }
                if (e == 20) {
                    webView.loadUrl("https://www.gucci.com/fr/fr/");
                }
                if (e == 21) {
                    webView.loadUrl("https://www.gucci.com/de/de/");
                }
                if (e == 22) {
                    webView.loadUrl("https://www.gucci.com/uk/en_gb/");
                }
                if (e == 23) {
                    webView.loadUrl("https://www.gucci.com/it/it/");
                }
                if (e == 24) {
                    webView.loadUrl("https://www.gucci.com/nl/en_gb/");
                }
                if (e == 25) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 26) {
                    webView.loadUrl("https://www.gucci.com/es/es/");
                }
                if (e == 27) {
                    webView.loadUrl("https://www.gucci.com/au/en_au/");
                }
                if (e == 28) {
                    webView.loadUrl("https://www.gucci.cn");
                }
                if (e == 29) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 30) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 31) {
                    webView.loadUrl("https://www.gucci.com/jp/ja/");
                }
                if (e == 32) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 33) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 34) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 35) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
                if (e == 36) {
                    webView.loadUrl("https://www.gucci.com/int/en/");
                }
            }catch (Exception exc){
            }


        // JavaScript and script-opened windows are enabled, and pinch zoom is allowed with the
        // built-in controls.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A single-column layout with the wide viewport turned off makes pages fit the screen
        // width instead of a desktop-width canvas.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setUseWideViewPort(false);
        // This replaces the entire user agent string with the single word rather than appending it
        // to the default.
        webView.getSettings().setUserAgentString("Android");
        webView.setClickable(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The toast shows the page error's description.
                Toast.makeText(Web.this, description, Toast.LENGTH_SHORT).show();
            }


            // Web links are opened in this same view, other schemes (mail, phone, app store) in
            // the app that handles them; returning true marks the navigation as handled here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView w, String url) {
                // If no installed app accepts the intent, the exception is ignored and the URL
                // falls through to be loaded in this view instead.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    } catch (Exception exc) {
                    }
                }
                webView.loadUrl(url);
                return true;
            }
            @Override
            public void onLoadResource(WebView view, String url) {
                // History is wiped on every resource load and again when a page finishes, leaving
                // only the current entry. As a result canGoBack is false once a page has loaded,
                // and back presses normally reach the final branch of onKeyDown.
                webView.clearHistory();

                super.onLoadResource(webView, url);
            }
            @Override
            public void onPageFinished(WebView w, String url) {
                webView.clearHistory();
                super.onPageFinished(webView, url);
            }
        });
    }

    /**
     * Back with history steps back but then blanks the view and finishes anyway. Volume keys
     * return false so the system still handles them. Every other key, including back without
     * history, calls finish before passing the event to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            // The cache is cleared including disk files, and the view is emptied and set to
            // about:blank before the activity closes.
            webView.clearCache(true);
            webView.clearView();
            webView.destroyDrawingCache();
            webView.loadUrl("about:blank");
            finish();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return false;
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }

    public void onPause() {
        super.onPause();
        // Pausing the WebView with the activity suspends its processing while hidden; onResume
        // below restarts it in the same order after the superclass call.
        webView.onPause();
    }

    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    //AdMob
    public void displayInterstitial() {
        // The guard means show is called only on an ad that has finished loading.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
