/*
 * Shows the fragment_nointernet layout, inflated without attaching it to the container, and holds
 * no arguments or state.
 */
package my.awesome.satish.dps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class nointernet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_nointernet, container, false);
    }


}
