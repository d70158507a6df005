import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the four screens, each started as Android starts it (Start.start). */
@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Screens are grouped by the behaviour the tests expect of them; the keys test joins both
     * lists to cover all four.
     */
    static final List<Class<? extends Activity>> BOOHOO =
            List.of(com.braverix.boohoo.Web.class, com.braverix.navy.Web.class);
    static final List<Class<? extends Activity>> GUCCI =
            List.of(com.rensavan.gucci.Web.class, com.vellenex.gucci.Web.class);

    /**
     * Each call builds and resumes a new activity, then returns the URL the shown WebView last
     * loaded, or null if it loaded none.
     */
    static String loaded(Class<? extends Activity> screen, Integer e) {
        return shadowOf(Start.shown(Start.start(screen, e).get())).getLastLoadedUrl();
    }

    /** A missing "e" keeps layout activity_web on screen and loads nothing. */
    static void keepsLayout(Class<? extends Activity> screen) {
        // A null extra means the intent has no "e" at all, because Start.start skips putExtra;
        // this is not the same case as an out-of-range value.
        Activity activity = Start.start(screen, null).get();
        // Finding adView1 shows that the layout is still the content view.
        assertNotNull(activity.findViewById(com.braverix.boohoo.R.id.adView1));
        assertNull(shadowOf(Start.shown(activity)).getLastLoadedUrl());
    }

    @Test
    public void boohooAndNavyOpenBoohooInTheFormattedLayoutWebView() {
        for (Class<? extends Activity> screen : BOOHOO) {
            Activity activity = Start.start(screen, 1).get();
            WebView webView = activity.findViewById(com.braverix.boohoo.R.id.webView);
            assertEquals("http://www.boohoo.com/", shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertTrue(webView.getSettings().getBuiltInZoomControls());
            assertNotNull(shadowOf(webView).getWebViewClient());
            // Extras 1 and 36 load the page, while 37 and a missing extra load nothing; these are
            // the edges this test checks.
            assertEquals("http://www.boohoo.com/", loaded(screen, 36));
            assertNull(loaded(screen, null));
            assertNull(loaded(screen, 37));
        }
    }

    @Test
    public void rensavanOpensKoovsInANewContentWebView() {
        Activity activity = Start.start(com.rensavan.gucci.Web.class, 36).get();
        WebView webView = Start.shown(activity);
        // The shown WebView is the content's first child itself, so it replaced the layout rather
        // than sitting inside it.
        assertSame(webView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("http://www.koovs.com/men", shadowOf(webView).getLastLoadedUrl());
        // Extras 36 and 1 give the same URL, so for this screen the page does not depend on "e".
        assertEquals("http://www.koovs.com/men", loaded(com.rensavan.gucci.Web.class, 1));
        keepsLayout(com.rensavan.gucci.Web.class);
    }

    @Test
    public void vellenexOpensTheRegionPageUnderTheBanner() {
        assertEquals("https://www.gucci.com/ca/en/", loaded(com.vellenex.gucci.Web.class, 1));
        assertEquals("https://www.gucci.com/int/en/", loaded(com.vellenex.gucci.Web.class, 2));
        // The activity is kept for extra 20 so the banner layout can be checked alongside the
        // loaded page.
        Activity activity = Start.start(com.vellenex.gucci.Web.class, 20).get();
        assertNotNull(activity.findViewById(com.braverix.boohoo.R.id.adView1));
        assertEquals("https://www.gucci.com/fr/fr/",
                shadowOf(Start.shown(activity)).getLastLoadedUrl());
        assertEquals("https://www.gucci.cn", loaded(com.vellenex.gucci.Web.class, 28));
        assertEquals("https://www.gucci.com/int/en/", loaded(com.vellenex.gucci.Web.class, 36));
        keepsLayout(com.vellenex.gucci.Web.class);
    }

    @Test
    public void gucciScreensRequestTheBannerAndShowTheInterstitialOnceLoaded() {
        for (Class<? extends Activity> screen : GUCCI) {
            // Log entries from the previous screen in the loop would otherwise show up in this
            // screen's list.
            ShadowLog.clear();
            Activity activity = Start.start(screen, 20).get();
            // The expected id is read from the string resource, so the messages match whatever
            // value the app holds.
            String id = activity.getString(com.rensavan.gucci.R.string.admob_interstitial_id);
            List<String> ads = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
                ads.add(item.msg);
            }
            assertEquals(List.of("banner request", "interstitial request " + id,
                    "interstitial shown " + id), ads);
        }
    }

    @Test
    public void gucciClientKeepsLinksInTheWebViewToastsErrorsAndClearsHistory() {
        for (Class<? extends Activity> screen : GUCCI) {
            WebView webView = Start.shown(Start.start(screen, 1).get());
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Returning true means the client handled the link itself, and the recorded URL shows
            // that it loaded in this same WebView.
            assertTrue(client.shouldOverrideUrlLoading(webView, "http://example.com/link"));
            assertEquals("http://example.com/link", shadowOf(webView).getLastLoadedUrl());

            history(webView);
            // History is rebuilt before each callback so that onLoadResource and onPageFinished
            // are each shown to clear it on their own.
            client.onLoadResource(webView, "http://example.com/a.png");
            assertFalse(webView.canGoBack());
            history(webView);
            client.onPageFinished(webView, "http://example.com/next");
            assertFalse(webView.canGoBack());

            client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found",
                    "http://example.com/next");
            assertEquals("host not found", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Two pages visited, so that the WebView can go back. */
    static void history(WebView webView) {
        // Two entries are needed, because with only one there is no earlier page to go back to.
        shadowOf(webView).pushEntryToHistory("http://example.com/first");
        shadowOf(webView).pushEntryToHistory("http://example.com/next");
        assertTrue(webView.canGoBack());
    }

    static boolean key(Activity activity, int keyCode) {
        // Calls onKeyDown directly rather than dispatching the event; the result says whether the
        // activity consumed the key.
        return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void keysStepBackLeaveVolumeToTheSystemAndCloseOnAnyOther() {
        // List.of is immutable, so the screens are copied into an ArrayList before addAll.
        List<Class<? extends Activity>> screens = new ArrayList<>(BOOHOO);
        screens.addAll(GUCCI);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Start.start(screen, 1).get();
            WebView webView = Start.shown(activity);
            history(webView);
            assertTrue(key(activity, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            // Going back also makes Gucci screens load about:blank and finish, while Boohoo
            // screens stay open.
            if (GUCCI.contains(screen)) {
                assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
                assertTrue(activity.isFinishing());
            } else {
                assertFalse(activity.isFinishing());
            }

            // A fresh activity is needed, since the Gucci screens finished above; a false result
            // for volume keys leaves them to the system.
            activity = Start.start(screen, 1).get();
            assertFalse(key(activity, KeyEvent.KEYCODE_VOLUME_UP));
            assertFalse(key(activity, KeyEvent.KEYCODE_VOLUME_DOWN));
            assertFalse(activity.isFinishing());
            // The result for MENU is not checked; only that the activity starts finishing.
            key(activity, KeyEvent.KEYCODE_MENU);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void webViewPausesAndResumesWithTheActivity() {
        for (Class<? extends Activity> screen : List.of(com.braverix.boohoo.Web.class,
                com.braverix.navy.Web.class, com.vellenex.gucci.Web.class)) {
            ActivityController<? extends Activity> controller = Start.start(screen, 1);
            WebView webView = Start.shown(controller.get());
            // setup() already resumed the activity, so the WebView's onResume has run, and
            // controller.pause() should reach its onPause.
            assertTrue(shadowOf(webView).wasOnResumeCalled());
            assertFalse(shadowOf(webView).wasOnPauseCalled());
            controller.pause();
            assertTrue(shadowOf(webView).wasOnPauseCalled());
        }
    }
}
