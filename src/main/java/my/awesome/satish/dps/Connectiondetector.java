/*
 * Reports whether Android's active network exists and is connected, asking ConnectivityManager
 * through the Context given at construction; having no active network at all counts as not
 * connected.
 */
package my.awesome.satish.dps;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the phone has a connected network.
 */
public class Connectiondetector {

    Context context;

    public Connectiondetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
