/*
 * Inflates the list_onclick layout and shows the "message" string from the fragment's arguments in
 * textView13, so whoever creates this fragment must supply that key.
 */
package my.awesome.satish.dps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class list_click extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_onclick,container,false);

        TextView text = view.findViewById(R.id.textView13);
        // Arguments must be set before the view is created, because getArguments() returns null
        // when none were given.
        text.setText(getArguments().getString("message"));


        return view;
    }
}
