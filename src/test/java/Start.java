import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part under Robolectric, as Android would. It starts the screen named
 * by -Dscreen with the int extra "e" of -De (none when -De is left out), then prints the URL that
 * the WebView on screen loaded and the log lines of the ads stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Robolectric's main thread outlives the run: end the program here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts a screen with an intent whose int extra "e" picks the page, and runs it to resumed. */
    static <T extends Activity> ActivityController<T> start(Class<T> screen, Integer e) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (e != null) {
            intent.putExtra("e", e.intValue());
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The WebView on screen: the content view itself, or the layout's webView. */
    static WebView shown(Activity activity) {
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return content instanceof WebView
                ? (WebView) content : content.findViewById(com.braverix.boohoo.R.id.webView);
    }

    @Test
    public void start() throws Exception {
        Class<? extends Activity> screen =
                Class.forName(System.getProperty("screen")).asSubclass(Activity.class);
        String url = shadowOf(shown(start(screen, Integer.getInteger("e")).get())).getLastLoadedUrl();
        System.out.println(url == null ? "loaded nothing" : "loaded " + url);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            System.out.println("ads: " + item.msg);
        }
    }
}
