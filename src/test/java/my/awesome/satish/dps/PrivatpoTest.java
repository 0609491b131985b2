/*
 * Opens privatpo and checks that its WebView plicc loaded the privacy-policy page, with JavaScript
 * on and a WebViewClient set so the page stays inside the app.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivatpoTest extends AppTestBase {

    @Test
    public void showsPolicyInTheApp() {
        WebView plicc = Robolectric.buildActivity(privatpo.class).setup().get().findViewById(R.id.plicc);
        assertEquals("http://203.0.113.54/privacy-policy.html", shadowOf(plicc).getLastLoadedUrl());
        assertTrue(plicc.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(plicc).getWebViewClient());
    }
}
