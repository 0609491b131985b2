package my.awesome.satish.dps;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class privatpo extends Activity {
WebView webvieww;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_lay);
        webvieww=(WebView)findViewById(R.id.plicc);
next();


    }
    void next()
    {
        webvieww.loadUrl("http://203.0.113.54/privacy-policy.html");
        webvieww.getSettings().setJavaScriptEnabled(true);
        webvieww.setWebViewClient(new WebViewClient());
    }
}
