/*
 * Loads a page into a WebView from the activity_web layout, choosing from the integer extra "e"
 * whether to load it at all. onCreate passes the view to WebViewFormatter and then starts the
 * load. onKeyDown uses the back key to step through page history until it is empty, and then the
 * activity closes. onPause and onResume keep the WebView's state in step with the activity.
 */
package com.braverix.navy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.aapbd.appbajarlib.view.WebViewFormatter;
import com.google.android.gms.ads.InterstitialAd;

public class Web extends AppCompatActivity {

	// *** WebView ***
	WebView webView;
	private InterstitialAd interstitial;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);


		// The layout must define the id webView, because every later call uses this reference.
		webView = findViewById(R.id.webView);
		WebViewFormatter.formatWebViewWithClient(webView, true, true);


		// When the extra is absent, getIntExtra returns 0 and no branch matches, leaving the view
		// blank. Every value from 1 to 36 opens the same address.
		int choice = getIntent().getIntExtra("e", 0);
		
		// Exceptions thrown while starting the load are caught and ignored.
		try {
			if(choice==1)
				webView.loadUrl("http://www.boohoo.com/");
		if(choice==2)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==3)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==4)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==5)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==6)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==7)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==8)
			webView.loadUrl("http://www.boohoo.com/");
		if(choice==9)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==10)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==11)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==12)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==13)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==14)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==15)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==16)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==17)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==18)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==19)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==20)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==21)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==22)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==23)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==24)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==25)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==26)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==27)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==28)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==29)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==30)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==31)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==32)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==33)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==34)
			webView.loadUrl("http://www.boohoo.com/");
		if(choice==35)
            webView.loadUrl("http://www.boohoo.com/");
		if(choice==36)
            webView.loadUrl("http://www.boohoo.com/");
		} catch (Exception e) {}
	}






	// *** WebView ***
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // For example, with two pages of history, back goes back twice. The third press finds
        // canGoBack false and falls to the final branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            ret = true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume keys are not consumed, so the system still adjusts the volume.
            ret = false;
        } else {
            // All other keys, and back with nothing to go back to, close the activity before
            // calling the default handler.
            finish();
            ret = super.onKeyDown(keyCode, event);

        }
        return ret;
    }
    @Override
    public void onPause() {
        super.onPause();
        // The WebView pauses along with the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView paused in onPause.
        webView.onResume();
    }

}
