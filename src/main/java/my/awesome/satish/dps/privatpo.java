/*
 * Activity that shows the privacy-policy page from a fixed address in the privacy_lay WebView.
 */
package my.awesome.satish.dps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class privatpo extends Activity {
WebView webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_lay);
        webview=findViewById(R.id.plicc);
next();


    }
    /**
     * Setting a plain WebViewClient keeps link navigation inside this WebView instead of handing
     * it to an external browser.
     */
    void next()
    {
        webview.loadUrl("http://203.0.113.54/privacy-policy.html");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
    }
}
