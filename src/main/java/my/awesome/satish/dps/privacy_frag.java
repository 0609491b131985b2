/*
 * Fragment that inflates privacy_lay and loads a fixed web page into its WebView with JavaScript
 * enabled.
 */
package my.awesome.satish.dps;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

public class privacy_frag extends Fragment {
    about_interface service;
TextView abouttext;
    Typeface custom_font;
ImageView panny;
WebView webview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.privacy_lay, container, false);
      webview=v.findViewById(R.id.plicc);

next();

        return v;
    }


    /**
     * Must run after webview is assigned in onCreateView, since it configures and loads that view.
     */
    void next() {
webview.getSettings().setJavaScriptEnabled(true);
webview.loadUrl("https://www.journaldev.com");
    }
}
