/*
 * Slides a map marker from its current position to a target over about 3.3 seconds by reposting a
 * Runnable on the given Handler every 16 ms. Each run measures the time since the start, eases it
 * through an accelerate-decelerate curve, and asks the LatLngInterpolator for the point at that
 * fraction. The handler is kept in the static handler1, which the Runnable reads on every repost.
 * A second call therefore redirects the pending reposts of an earlier one as well.
 */
package my.awesome.satish.dps;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class map_for_animation2 {
    static Handler handler1;
    static void animateMarkerToGB1(final Marker marker, final LatLng finalPosition,
                                   final LatLngInterpolator latLngInterpolator, GoogleMap mMap, Handler handler) {
        final LatLng startPosition = marker.getPosition();
        handler1 = handler;
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        handler1.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {

                Log.i("dsss_p", "handler.post");

                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // t is the fraction of 3300 ms that has passed. For example, 1650 ms gives t =
                // 0.5, and the first run at or past 3300 ms gives t >= 1 and stops the loop.
                t = elapsed / 3300f;
                v = interpolator.getInterpolation(t);
                Log.i("dsss_t", String.valueOf(t));
                Log.i("dsss_v", String.valueOf(v));
                Log.i("dsss_elapsed", String.valueOf(elapsed));
                Log.i("thread1", Thread.currentThread().getName());

                // The marker moves on every run, including the last one where t has reached 1 or
                // more, so that run sets the final step.
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));

                // Repeat till progress is complete.
                if (t < 1) {
                    Log.i("dsss_t", String.valueOf(t));
                    Log.i("dsss_p", "post Delayed");
                    // Post again 16ms later.
                    handler1.postDelayed(this, 16);
                } else {
                    Log.i("dsss_t", String.valueOf(t));
                    Log.i("dsss_p", "not");
                }
            }
        });
    }
}
