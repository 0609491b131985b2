/*
 * Shows a header and message taken from the launching intent and offers three actions. The call
 * button dials the "Snumber" extra. The cross and button2 both open Navigationdrawer and finish.
 * getBaseUrl runs first in onCreate, hands a fixed base URL to singletonclass.getobject and sets
 * get_base_url to 1. The two navigation buttons go ahead only when Connectiondetector reports a
 * connection and that flag is 1. Without a connection they reveal the no-internet text instead.
 */
package my.awesome.satish.dps;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

public class notification_activity extends Activity {

    String base_url;
    otp otp_service;
    /**
     * Stays 0 until getBaseUrl has run, and both navigation buttons require it to be 1.
     */
    int get_base_url = 0;
    Connectiondetector c;
    TextView no_internet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_activity);

        // Runs before any click listener is attached, so get_base_url is already 1 by the time a
        // button can be pressed.
        getBaseUrl();




        TextView uppr = findViewById(R.id.uppr);
        TextView lower = findViewById(R.id.lower);

        uppr.setText(getIntent().getStringExtra("header"));
        lower.setText(getIntent().getStringExtra("message"));

        c = new Connectiondetector(this);
        no_internet = findViewById(R.id.textView31);

        findViewById(R.id.cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When connected but get_base_url is not 1, the click does nothing at all, not
                // even showing the no-internet text.
                if (c.isConnectingToInternet() == true) {

                    if (get_base_url == 1) {
                        Intent in = new Intent(notification_activity.this, Navigationdrawer.class);
                        startActivity(in);
                        finish();

                    }


                } else {

                    no_internet.setVisibility(View.VISIBLE);
                }
            }
        });




        findViewById(R.id.call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+getIntent().getStringExtra("Snumber")));
                if (ActivityCompat.checkSelfPermission(notification_activity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Without the CALL_PHONE permission the click returns silently. ACTION_CALL
                    // dials directly, so no permission request is made here.
                    return;
                }
                startActivity(intent);

            }
        });

        // Repeats the cross button's check and navigation, so any change to one should be made to
        // both.
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                if (c.isConnectingToInternet() == true) {

                    if (get_base_url == 1) {
                        Intent in = new Intent(notification_activity.this, Navigationdrawer.class);
                        startActivity(in);
                        finish();

                    }


                } else {

                    no_internet.setVisibility(View.VISIBLE);
                }
            }
        });



    }

    void getBaseUrl(){




        base_url = "https://schoolbus.example/app/";
        singletonclass.getobject(base_url);
        // Set only after singletonclass.getobject has returned, so a value of 1 means the base URL
        // has already been handed over.
        get_base_url = 1;

    }

}
