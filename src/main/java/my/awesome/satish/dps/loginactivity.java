/*
 * Logs in on launch without user input. onCreate reads the saved number and calls next, which
 * builds a login_interface service on singletonclass.base_url and posts the number asynchronously.
 * When the reply's first entry reports success, it opens Navigationdrawer with the entry count,
 * plus name, roll number and route id when there is exactly one entry, and finishes. A network
 * failure shows a long toast, while a null, empty or rejected reply leaves the screen as it is.
 */
package my.awesome.satish.dps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launch screen that logs in with the number saved under "phone" in the "log" preferences, and
 * opens Navigationdrawer when the server accepts it.
 */
public class loginactivity extends Activity {


    login_interface service;
    List<login_response> replies;
    SharedPreferences s;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginactivity);

        s = getSharedPreferences("log",Context.MODE_PRIVATE);

        // "kk" is sent when no phone has been saved. The second argument " " is not used by next,
        // which posts empty strings for the key and device fields.
        next(s.getString("phone","kk")," ");




    }


    void next(String phoneno,String deviceid){


        // A fresh service is built on every call from the current singletonclass.base_url, so a
        // change to that value applies to the next login.
        service = new user(singletonclass.base_url).createService(login_interface.class);

        service.login(phoneno,"","").enqueue(new Callback<List<login_response>>() {
            @Override
            public void onResponse(Call<List<login_response>> call, Response<List<login_response>> response) {

                replies = response.body();

                if(replies!=null && replies.size()!=0) {

                    if (replies.get(0).isStatus() == true) {


                        Intent in = new Intent(loginactivity.this, Navigationdrawer.class);
                        // With two or more entries, for example two, count becomes "2" and the
                        // name, roll number and route id extras are left out, so the next screen
                        // must rely on count alone.
                        if(replies.size()==1) {
                            in.putExtra("name",replies.get(0).getName());
                            in.putExtra("rollno",replies.get(0).getRollno());
                            in.putExtra("route_id",replies.get(0).getRouteid());
                        }
                        // The count travels as a string, for example "1", so the receiver must
                        // read it with getStringExtra, not as an int.
                        in.putExtra("count",String.valueOf(replies.size()));
                        startActivity(in);
                        // finish removes this screen, so pressing back from Navigationdrawer does
                        // not return here and log in again.
                        finish();



                    }



                }
            }

            @Override
            public void onFailure(Call<List<login_response>> call, Throwable t) {
                Toast.makeText(loginactivity.this, R.string.not_reached, Toast.LENGTH_LONG).show();

            }
        });

    }
}
