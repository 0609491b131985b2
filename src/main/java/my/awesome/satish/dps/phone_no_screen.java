/*
 * Drives a two-step phone sign-in. First the user types a 10-digit number, and the login endpoint
 * is asked whether it is known; if it is, a random four-digit code is generated and sent through
 * the code service. A second press of the same button compares the typed code with the one saved
 * in the "log" preferences. On a match it calls login again with the stored phone and messaging
 * token to finish registration. The step field switches what the button does, and get_base_url
 * gates every click handler until getBaseUrl has set the server address. Phone, code, token and
 * the "register" flag are all shared through that one preferences file, and a saved flag makes
 * later launches skip straight to Navigationdrawer.
 */
package my.awesome.satish.dps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class phone_no_screen extends Activity implements View.OnTouchListener{
    EditText phone,enter_otp;
    TextView no_internet,niche_Regsiter,received,resend;
    SharedPreferences.Editor se;
    registeration_no service;
    SharedPreferences s;
    String base_url;
    Button sub;
    /**
     * Register is set to 1 when the preferences already mark this device registered; get_base_url
     * becomes 1 once getBaseUrl has run, and every click handler checks it before acting.
     */
    int Register,get_base_url=0;
    otp otp_service;
    otpi otp_reply;
    /**
     * Set to 1 by onTouch when the phone field is the touched view.
     */
    int phone_touched;
    List<registeration_Class> replies;
    Dialog dialog,dialogotp;
    LinearLayout naye;
    /**
     * step is 0 while the number is being entered and becomes 1 only after send_otp gets a true
     * status, at which point the button reads VERIFY.
     */
    int step=0;View linnee;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_no_screen);

// getBaseUrl runs before Register is read below, so its own Register check sees 0 here; the
// redirect for registered users happens further down, where get_base_url is already 1.
getBaseUrl();
        phone = findViewById(R.id.textView26);
        no_internet = findViewById(R.id.textView34);
        // Stores the current Firebase messaging token under "token"; next_on later sends it as the
        // mobilekey field. commit writes synchronously, so the read of "token" a few lines down
        // sees the new value.
        getSharedPreferences("log", Context.MODE_PRIVATE).edit().putString("token", FirebaseInstanceId.getInstance().getToken()).commit();

        sub = findViewById(R.id.button3);
        niche_Regsiter = findViewById(R.id.textView35);
        s = this.getSharedPreferences("log", Context.MODE_PRIVATE);
        enter_otp = findViewById(R.id.textView261);
        received= findViewById(R.id.textView36);
        resend= findViewById(R.id.textView37);
        linnee=findViewById(R.id.linee);
        naye=findViewById(R.id.nayya);
        // Dialog shown by next when the login endpoint reports the number as unknown.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dailogf);

        // Dialog shown when the typed code does not equal the stored one.
        dialogotp = new Dialog(this);
        dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogotp.setContentView(R.layout.dialogotp);
        dialogotp.findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogotp.dismiss();
            }
        });

        dialog.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Resend uses the phone number that next saved after a successful lookup; "132" is only
        // the fallback when nothing was saved.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
if (get_base_url==1){
    resend_otp(s.getString("phone","132"));
}
            }
        });
        se = s.edit();
        Log.i("token", s.getString("token", "na"));
        // Offline, only the no-internet text is made visible and the registered-user redirect is
        // skipped; the button listener is still attached.
        if ((new Connectiondetector(phone_no_screen.this)).isConnectingToInternet())
        {
           phone.setVisibility(View.VISIBLE);
           sub.setVisibility(View.VISIBLE);
            // A "Register" value written by next_on on an earlier run sends the user straight to
            // Navigationdrawer; get_base_url is already 1 here because getBaseUrl ran at the top
            // of onCreate.
            if (s.getString("register", "nahi").equals("Register")) {
                Register=1;if (get_base_url==1){
                    Intent friendsIntent = new Intent(this, Navigationdrawer.class);
                    startActivity(friendsIntent);
                    finish();}
            }
        } else
        {
            no_internet.setVisibility(View.VISIBLE);
        }
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

  if (get_base_url==1) {
      // first step asks for the phone number, second step verifies the received code
      if (step==0) {
          // Accepts exactly 10 characters, for example "0123456789"; the length test alone already
          // rejects an empty field.
          if (phone.getText() != null && (!phone.getText().toString().equals("")) && phone.getText().toString().length()==10) {
              next(phone.getText().toString(),"");

          } else {
              Toast.makeText(phone_no_screen.this, "please  enter the valid phone no1", Toast.LENGTH_LONG).show();
          }

      }
else   if (step==1) {
          if (enter_otp.getText() != null && (!enter_otp.getText().toString().equals(""))) {
              // The typed code must equal the code last saved under "otp" by send_otp or
              // resend_otp; each resend overwrites it, so only the newest code passes.
              if (enter_otp.getText().toString().equals(s.getString("otp", "132"))) {
                  Log.i("otp", "sahi");
             next_on(s.getString("phone", "123"),  s.getString("token", "fff"));

              }
              else
              if (!enter_otp.getText().toString().equals(s.getString("otp", "132"))) {
                  Log.i("otp", "galat");
            dialogotp.show();
              }

          } else {
              Toast.makeText(phone_no_screen.this, "please  enter the valid phone no12", Toast.LENGTH_LONG).show();
          }

      }
          }
            }
        });
    }

    /**
     * First-step lookup: posts the number with empty key and device fields to login.php and
     * branches on the first element's status. True saves the phone and sends a fresh code; false
     * shows the not-registered dialog. An unsuccessful HTTP response only logs, and a null or
     * empty list does nothing.
     */
    void next(String phoneno,String key) {
        Log.i("ssssnext",phoneno);
        Log.i("ssssnext",key);
        // singletonclass.getobject returns whichever URL was stored first, so base_url only takes
        // effect if nothing earlier set one.
        service = new user(singletonclass.getobject(base_url)).createService(registeration_no.class);
        service.sendkey(phoneno,"","").enqueue(new Callback<List<registeration_Class>>() {
            @Override
            public void onResponse(Call<List<registeration_Class>> call, Response<List<registeration_Class>> response) {

                if (response.isSuccessful()) {
                    replies = response.body();
                    if (replies != null && replies.size() != 0) {
                        if (replies.get(0).getStatus()) {
                            Log.i("ssss","got results");
                        Log.i("ssss",replies.get(0).getStatus().toString());

                            if (replies.get(0).getStatus()) {
                                se.putString("phone",phoneno);
                                se.commit();
                                SecureRandom random = new SecureRandom();
                                // nextInt(9000) yields 0 to 8999, so adding 1000 gives a
                                // four-digit code from 1000 to 9999; a draw of 4321 becomes
                                // "5321".
                                String code = String.valueOf(random.nextInt(9000) + 1000);
                                send_otp(phoneno,code);

                            }

                        } else   if (!replies.get(0).getStatus()) {
                         dialog.show();

                        }
                    }
                }
                else {
                    Log.i("ssssnot","response is not scuefull");}
            }
            @Override
            public void onFailure(Call<List<registeration_Class>> call, Throwable t) {
                Log.i("ssss","failure occur");
                Toast.makeText(phone_no_screen.this, R.string.not_reached, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sets the server address, stores it in singletonclass and raises get_base_url so the click
     * handlers start acting. Its Register branch only fires if Register was already 1 when this is
     * called.
     */
    void getBaseUrl() {
        base_url = "https://school-backend.example/app/";
        // Once singletonclass holds a URL, every later getobject call returns that URL regardless
        // of its argument.
        singletonclass.getobject(base_url);
        get_base_url = 1;

       if (Register==1)
       {
           Intent friendsIntent = new Intent(this, Navigationdrawer.class);
           friendsIntent.putExtra("base_url",base_url);
           startActivity(friendsIntent);
           finish();
       }
    }

    /**
     * Second-step registration: posts the stored phone with the messaging token and "Android". A
     * true status opens Navigationdrawer and persists count "2" and register "Register" so the
     * next launch skips this screen. A false status shows a not-registered toast and leaves the
     * user here.
     */
    void next_on(String phoneno,String key) {
        Log.i("ssssnext",phoneno);
        Log.i("ssssnext",key);
        service = new user(singletonclass.getobject(base_url)).createService(registeration_no.class);
        service.sendkey(phoneno,key,"Android").enqueue(new Callback<List<registeration_Class>>() {
            @Override
            public void onResponse(Call<List<registeration_Class>> call, Response<List<registeration_Class>> response) {

                if (response.isSuccessful()) {
                    replies = response.body();
                    if (replies != null && replies.size() != 0) {
                        if (replies.get(0).getStatus()) {
                            Log.i("ssss","got results");

                                Toast.makeText(getApplicationContext(), "Your Phone Is Registered Successfully", Toast.LENGTH_LONG).show();
                            Log.i("ssss",replies.get(0).getStatus().toString());

                            if (replies.get(0).getStatus()) {
                                Intent intent = new Intent(phone_no_screen.this, Navigationdrawer.class);
                                startActivity(intent);
                                // The flags are committed before finish, so they are on disk for
                                // the redirect check on the next start.
                                se.putString("count","2");
                                se.putString("register", "Register");
                                se.commit();
                                finish();
                            }

                        } else   if (!replies.get(0).getStatus()) {
                            Toast.makeText(getApplicationContext(), "oops!!! Seems like you are not registered with our school", Toast.LENGTH_LONG).show();


                        }
                    }
                }
                else {
                    Log.i("ssssnot","response is not scuefull");}
            }
            @Override
            public void onFailure(Call<List<registeration_Class>> call, Throwable t) {
                Log.i("ssss","failure occur");
                Toast.makeText(phone_no_screen.this, R.string.not_reached, Toast.LENGTH_LONG).show();
            }
        });
    }






    /**
     * Marks a touch on the phone field; returning true consumes the event so no further touch
     * handling runs for it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == phone) {
            phone_touched=1;
        }

        return true;
    }

    /**
     * Unlike send_otp, this saves the new code before the request, so the stored code changes even
     * when the send fails or the server reports false.
     */
    void resend_otp(String phoneno) {
        Log.i("otpresend",phoneno);
        SecureRandom random = new SecureRandom();
        String code = String.valueOf(random.nextInt(9000) + 1000);
        se.putString("otp",code);
        se.commit();

        otp_service = new user(singletonclass.getobject(base_url)).createService(otp.class);
        otp_service.sendkey(phoneno,code).enqueue(new Callback<otpi>() {
            @Override
            public void onResponse(Call<otpi> call, Response<otpi> response) {

                if (response.isSuccessful()) {
                    otp_reply = response.body();
                    if (otp_reply != null ) {
                        if (otp_reply.getStatus()) {
                            Toast.makeText(phone_no_screen.this, "OTP send Successfully", Toast.LENGTH_LONG).show();
                        }
                        else
                            Log.i("otpresend","not got");
                    }
                }
                else {
                    Log.i("ssssnot","response is not Successfull2");

                }
            }
            @Override
            public void onFailure(Call<otpi> call, Throwable t) {
                Log.i("ssss","failure occur");
                Toast.makeText(phone_no_screen.this, R.string.not_reached, Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Sends the given code to the number. Only on a true status does it save the code and reveal
     * the code field, resend link and related views. It then sets step to 1 and relabels the
     * button VERIFY, so the next press takes the verify branch. A false status leaves the screen
     * unchanged.
     */
    void send_otp(String phoneno,String code) {
        Log.i("otp_reply staus","ddscfdvdfv");

        otp_service = new user(singletonclass.getobject(base_url)).createService(otp.class);
        otp_service.sendkey(phoneno,code).enqueue(new Callback<otpi>() {
            @Override
            public void onResponse(Call<otpi> call, Response<otpi> response) {

                if (response.isSuccessful()) {
                    otp_reply = response.body();
                    if (otp_reply != null ) {
                        Log.i("otp_reply staus",otp_reply.getStatus().toString());

                        if (otp_reply.getStatus()) {
                            se.putString("otp",code);
                            se.commit();

                            enter_otp.setVisibility(View.VISIBLE);
                            resend.setVisibility(View.VISIBLE);
                          linnee.setVisibility(View.VISIBLE);
                            received.setVisibility(View.VISIBLE);
                          naye.setVisibility(View.VISIBLE);

                            step=1;
                            sub.setText("VERIFY");




                        }
                    }
                }
                else {
                    Log.i("ssssnot","response is not Successfull3");

                }
            }
            @Override
            public void onFailure(Call<otpi> call, Throwable t) {
                Log.i("ssss","failure occur");
                Toast.makeText(phone_no_screen.this, R.string.not_reached, Toast.LENGTH_LONG).show();
            }
        });
    }

}
