/*
 * Opens a page chosen by the integer extra "e" in a WebView built in code, and loads a banner ad
 * and an interstitial ad. onCreate first requests the ads, then starts the page load and makes the
 * new WebView the whole content view. After that it sets the WebView's settings and a
 * WebViewClient that routes links and clears history after each resource and each finished page.
 * The back key closes the activity in both of its branches in onKeyDown. displayInterstitial shows
 * the interstitial as soon as the ads library reports it loaded.
 */
package com.rensavan.gucci;

import android.annotation.SuppressLint;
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

public class Web extends AppCompatActivity {
	
	// *** WebView *** 
	WebView webView; 
	/**
	 * Stays null if ad setup throws before it is created. It is read only from the load callback,
	 * which is attached after creation.
	 */
	private InterstitialAd interstitial;
	@SuppressLint({ "SetJavaScriptEnabled", "ShowToast" })
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_web); 
          
           
		webView = findViewById(R.id.webView);
		  
        
		// Replaces the reference just taken from the layout. From here on every call uses this new
		// WebView, which reaches the screen only through setContentView in the branches below.
		webView = new WebView(this);
		
		
		
		
		
		 // Look up the AdView as a resource and load a request.
		 try
		 {
		 // The first exception skips the rest of this try. So a layout without adView1 also leaves
		 // the interstitial uncreated and no ad shown.
		 AdView mAdView = this.findViewById(R.id.adView1);
		 // The same request object is used for both the banner and the interstitial.
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);
		 
		 
		 interstitial = new InterstitialAd(this);
		 interstitial.setAdUnitId(getString(R.string.admob_interstitial_id)); //Set the AdUnitId in strings.xml
		 interstitial.loadAd(adRequest);
		 // The listener shows the interstitial the moment it finishes loading.
		 interstitial.setAdListener(new AdListener() {
		 
		     @Override
		     public void onAdLoaded() {
		        displayInterstitial();
		     }
		 });
		 }catch (Exception e) {
		 }
		 
		 
		 getResources();
			
		// With the default 0, or any value outside 1 to 36, no branch runs. No page loads, and the
		// screen keeps activity_web, whose own WebView never receives a page.
		int choice = getIntent().getIntExtra("e", 0);
		try {
			// Every branch loads the same address and then replaces the whole content view with
			// the new WebView. This also takes the layout's banner view off the screen.
			if(choice==1) {
				   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==2) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==3) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==4) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==5) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==6) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==7) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==8) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==9) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==10) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==11) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==12) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==13) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==14) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==15) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==16) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==17) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==18) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==19) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==20) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==21) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==22) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==23) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==24) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==25) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==26) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==27) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==28) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==29) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==30) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==31) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==32) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==33) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==34) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==35) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		if(choice==36) {
			   webView.loadUrl("http://www.koovs.com/men");
		setContentView(webView); }
		} catch (Exception e) {
		}
		
		
		
		 
		// JavaScript is enabled and may open windows automatically. Zoom is both supported and
		// given built-in controls.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		
		webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT); // LOAD_NO_CACHE for no cache - LOAD_CACHE_ELSE_NETWORK for cache else and so on
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setUseWideViewPort(false);
		// Replaces the whole user agent with a fixed string instead of adding to the default one.
		webView.getSettings().setUserAgentString("Android");
		
		webView.setClickable(true);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Shows the error description as a short toast. The failed page is not retried.
				Toast.makeText(Web.this, description, Toast.LENGTH_SHORT).show();
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Other schemes (mail, phone, app store) open in the app that handles them.
				if (!URLUtil.isNetworkUrl(url)) {
					try {
						// If no installed app accepts this intent, startActivity throws, and the
						// URL falls through to load in the WebView below.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						return true;
					} catch (Exception e) {
					}
				}
				// Web links load in this same WebView; returning true keeps the default handling
				// from also acting on it.
				webView.loadUrl(url);
				return true;
			}
			@Override
			public void onLoadResource(WebView view, String url) {
				// History is wiped on every resource load, so canGoBack is rarely true when the
				// back key arrives.
				webView.clearHistory();

				super.onLoadResource(webView, url);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				// Cleared again when a page finishes, so no earlier page stays in history.
				webView.clearHistory();

				super.onPageFinished(webView, url);
			}
		});
		     
		
 
		
		
	}

	/**
	 * Only the volume keys leave the activity open. The back branch and the default branch both
	 * call finish.
	 */
	public  boolean onKeyDown(int keyCode, KeyEvent event)  {
		boolean ret;
	    if ((keyCode == KeyEvent.KEYCODE_BACK) &&  webView.canGoBack()) {
	    	webView.goBack();
	    	// Before closing, the cache is cleared including disk files, and the view is replaced
	    	// with about:blank.
	    	webView.clearCache(true);
	       webView.clearView();
	       webView.destroyDrawingCache();
	       webView.loadUrl("about:blank");
	       finish();
	        return true;
	    }
       
  if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) { ret = false; } 
   
   else if
  
  (keyCode == KeyEvent.KEYCODE_VOLUME_UP) { ret = false;  } 
  
   else {
    finish();
    
    ret = super.onKeyDown(keyCode, event);
    
   }
   // ret is false for the volume keys, so the system handles them as usual.
   return ret;
	}
	
	

	 /**
	  * Called from the listener's onAdLoaded. The isLoaded check keeps show from running on an ad
	  * that is not ready.
	  */
	 public void displayInterstitial() {
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }
	
}
