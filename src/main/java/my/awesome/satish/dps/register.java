/*
 * Handles the code-verification step of registration. It reads the saved phone, token and code
 * from the "log" preferences and lets the user resend a code or return to phone_no_screen to
 * change the number. On a matching code it posts phone and token to login.php to finish. A stored
 * "Register" flag redirects at once to Navigationdrawer, and success writes count "2" and register
 * "Register". Requests read singletonclass.base_url directly, so they depend on another screen
 * having stored the URL first.
 */
package my.awesome.satish.dps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class register extends Activity {
    registeration_no service;
    SharedPreferences s;
    SharedPreferences.Editor se;
    List<registeration_Class> replies;

    TextView no_internet, edit_no, resend_otp;
    int count = 0;
    String phone, assign_url = "http://203.0.113.109/app/";
    otp otp_service;
    otpi otp_reply;
EditText hide;
    ProgressBar pro;
    EditText enter_otp;

    TextView one,two,three,four;
    RelativeLayout bck;Button butti;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);
        s = this.getSharedPreferences("log", Context.MODE_PRIVATE);
        se = s.edit();
        no_internet = findViewById(R.id.textView15);
        edit_no = findViewById(R.id.editText3);
        resend_otp = findViewById(R.id.editText2);

        phone = getIntent().getStringExtra("phone");
        Log.i("token", s.getString("token", "na"));

        enter_otp = findViewById(R.id.editText8);
butti=findViewById(R.id.butti);
        bck=findViewById(R.id.baccy);
        // Only when connected are the controls shown and the listeners attached; offline, the
        // screen shows just the no-internet text and no button does anything.
        if (new Connectiondetector(register.this).isConnectingToInternet()) {
            // pro is looked up only in this branch; next hides it after a successful registration.
            pro = findViewById(R.id.progress);
            no_internet.setVisibility(View.INVISIBLE);
            resend_otp.setVisibility(View.VISIBLE);
            edit_no.setVisibility(View.VISIBLE);
            butti.setVisibility(View.VISIBLE);
            enter_otp.setVisibility(View.VISIBLE);

            // finish does not stop the rest of onCreate, so even after this redirect count "1" is
            // still written and the listeners are still attached.
            if (s.getString("register", "nahi").equals("Register")) {
                Intent intent = new Intent(register.this, Navigationdrawer.class);
                startActivity(intent);
                finish();
            }
            // count "1" marks verification in progress; the verify button refuses to act unless
            // count is exactly 1, and a successful next sets it to "2".
            se.putString("count", "1");
            se.commit();

            resend_otp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("otpresend", "sended");
                    // Resends to the phone number stored in preferences, not the one passed in the
                    // intent.
                    send_otp(s.getString("phone", "132"));
                }
            });
            edit_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(register.this, phone_no_screen.class);
                    startActivity(intent);
                    finish();
                }
            });

            butti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Requires a non-empty code, count equal to 1, and a stored token other than
                    // the "nahi" default. If any of these fails, the phone-number toast is shown.
                    // Stored counts are "1" or "2", and the "-12" default also parses, so parseInt
                    // sees only numeric text from these writes.
                    if (enter_otp.getText() != null && (!enter_otp.getText().toString().equals("")) && Integer.parseInt(s.getString("count", "-12")) == 1 && !s.getString("token", "nahi").equals("nahi")) {
                        // The code must equal the newest value saved under "otp" by this screen's
                        // send_otp or by phone_no_screen.
                        if (enter_otp.getText().toString().equals(s.getString("otp", "132"))) {
                            Log.i("otp", "sahi");
                            next(s.getString("phone", "123"),  s.getString("token", "fff"));
                        } else {
                            Log.i("otp", "galat");
                            Toast.makeText(register.this, "Code is not valid ", Toast.LENGTH_LONG).show();

                        }

                    } else {
                        Toast.makeText(register.this, "please  enter the valid phone no", Toast.LENGTH_LONG).show();
                    }
                }
            });

        } else {
            no_internet.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Posts the phone with the messaging token and "Android". A true status hides the progress
     * bar, opens Navigationdrawer and persists the flags. A false status shows a toast and closes
     * this activity. An unsuccessful response only logs.
     */
    void next(String phoneno, String key) {
        Log.i("ssssnext", phoneno);
        Log.i("ssssnext", key);
        // singletonclass.base_url is read as a field without going through getobject, so it is
        // null unless some earlier getobject call stored a URL.
        service = new user(singletonclass.base_url).createService(registeration_no.class);
        service.sendkey(phoneno, key, "Android").enqueue(new Callback<List<registeration_Class>>() {
            @Override
            public void onResponse(Call<List<registeration_Class>> call, Response<List<registeration_Class>> response) {

                if (response.isSuccessful()) {
                    replies = response.body();
                    if (replies != null && replies.size() != 0) {
                        if (replies.get(0).getStatus()) {
                            Log.i("ssss", "got results");
                            pro.setVisibility(View.INVISIBLE);
                            Toast.makeText(getApplicationContext(), "Your Device Is Registered Successfully", Toast.LENGTH_LONG).show();
                            Log.i("ssss", replies.get(0).getStatus().toString());

                            if (replies.get(0).getStatus()) {
                                Intent intent = new Intent(register.this, Navigationdrawer.class);
                                startActivity(intent);
                                se.putString("count", "2");
                                se.putString("register", "Register");
                                se.commit();
                                finish();
                            }

                        } else if (!replies.get(0).getStatus()) {
                            Toast.makeText(getApplicationContext(), "Your  Mobile No Is Not Registered With School", Toast.LENGTH_LONG).show();
                            finish();


                        }
                    }
                } else {
                    Log.i("ssssnot", "response is not scuefull");
                }
            }

            @Override
            public void onFailure(Call<List<registeration_Class>> call, Throwable t) {
                Log.i("ssss", "failure occur");
                Toast.makeText(register.this, R.string.not_reached, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Draws a four-digit code from 1000 to 9999 and saves it before sending. The code typed
     * afterwards must match this newest value even if the send fails.
     */
    void send_otp(String phoneno) {
        Log.i("otpresend", phoneno);
        SecureRandom random = new SecureRandom();
        String code = String.valueOf(random.nextInt(9000) + 1000);
        se.putString("otp", code);
        se.commit();

        otp_service = new user(singletonclass.base_url).createService(otp.class);
        otp_service.sendkey(phoneno, code).enqueue(new Callback<otpi>() {
            @Override
            public void onResponse(Call<otpi> call, Response<otpi> response) {

                if (response.isSuccessful()) {
                    otp_reply = response.body();
                    if (otp_reply != null) {

                        if (otp_reply.getStatus()) {
                            Toast.makeText(register.this, "Code send Successfully", Toast.LENGTH_LONG).show();


                        }
                        else
                            Log.i("otpresend", "not got");
                    }
                } else {
                    Log.i("ssssnot", "response is not Successfull");

                }
            }

            @Override
            public void onFailure(Call<otpi> call, Throwable t) {
                Log.i("ssss", "failure occur");
                Toast.makeText(register.this, R.string.not_reached, Toast.LENGTH_LONG).show();
            }
        });
    }

}
