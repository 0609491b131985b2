/*
 * Shows the student's name and roll number from the starting Intent. When a network is connected,
 * it fetches the notification history for the phone saved under "phone" in the "log" preferences
 * and lists each notice as type, message and time. Without a network the container gets the
 * nointernet fragment instead and no request is made. The request is queued with Retrofit's
 * enqueue, so the list and its click handler are set later in onResponse. replies keeps that reply
 * so a tapped row can open list_click with its message. The privacy entry opens privatpo.
 */
package my.awesome.satish.dps;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen: the student's name and roll number, and the notifications of the saved number.
 */
public class Navigationdrawer extends FragmentActivity {

    list_interface service;
    List<list_data> replies;
    SharedPreferences s;
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigationdrawer);

        s = getSharedPreferences("log", Context.MODE_PRIVATE);
        // Given by loginactivity only when the number has a single student.
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.rollno)).setText(getIntent().getStringExtra("rollno"));
        list = (ListView) findViewById(R.id.list);

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Navigationdrawer.this, privatpo.class));
            }
        });

        if (new Connectiondetector(this).isConnectingToInternet()) {
            // With no saved phone the request carries an empty number.
            history(s.getString("phone", ""));
        } else {
            show(new nointernet());
        }
    }

    void show(Fragment fragment) {
        // replace drops whatever fragment the container held, so only the latest tapped message
        // shows; the commit is applied later on the main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    void history(String phone) {
        // A new Retrofit instance is built for each call, taking the base URL that singletonclass
        // holds at that moment.
        service = new user(singletonclass.base_url).createService(list_interface.class);
        service.historyreplay(phone).enqueue(new Callback<List<list_data>>() {
            @Override
            public void onResponse(Call<List<list_data>> call, Response<List<list_data>> response) {
                // Retrofit gives a null body for an error status, and that case leaves the list
                // empty with only a log line.
                replies = response.body();
                if (replies == null) {
                    Log.i("ssssnot", "no notifications");
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (list_data d : replies) {
                    // Each row stacks type, message and time on three lines, so a Bus notice shows
                    // "Bus", then its text, then its time.
                    rows.add(d.getType_of_notification() + "\n" + d.getMessage() + "\n" + d.getTime());
                }
                list.setAdapter(new ArrayAdapter<>(Navigationdrawer.this, android.R.layout.simple_list_item_1, rows));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        // The row position indexes replies directly, which holds because rows were
                        // built from replies in the same order, one row per notice.
                        bundle.putString("message", replies.get(position).getMessage());
                        list_click fragment = new list_click();
                        fragment.setArguments(bundle);
                        show(fragment);
                    }
                });
            }

            @Override
            public void onFailure(Call<List<list_data>> call, Throwable t) {
                // A failed request only logs, so the list stays empty and the user is told
                // nothing.
                Log.i("ssss", "failure occur");
            }
        });
    }
}
