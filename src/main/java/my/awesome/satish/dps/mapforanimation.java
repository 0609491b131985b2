/*
 * Offers three ways to slide a map marker toward a target along the path a LatLngInterpolator
 * gives. animateMarkerToGB reposts a Runnable on the supplied Handler every 16 ms for 15 seconds
 * and eases the progress with an accelerate-decelerate curve. animateMarkerToICS animates the
 * marker's position property through an ObjectAnimator with a custom TypeEvaluator.
 * animateMarkerToHC runs a ValueAnimator and sets the position in its update listener. The last
 * two each last 3 seconds and are timed by the animator framework instead of a handler.
 */
package my.awesome.satish.dps;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class mapforanimation {

    /**
     * Shared by every call of animateMarkerToGB. A new call overwrites it, and still-running
     * Runnables then repost onto the newest handler.
     */
    static Handler handler;

    static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator, GoogleMap mMap, Handler handler) {
        final LatLng startPosition = marker.getPosition();
        mapforanimation.handler = handler;
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        mapforanimation.handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {

               Log.i("dsss_p","handler.post");

                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // 15000 ms is the full duration here. For example, 7500 ms elapsed gives t = 0.5,
                // and the symmetric curve then gives v = 0.5 too.
                t = elapsed / 15000f;
                v = interpolator.getInterpolation(t);
                Log.i("dsss_t",String.valueOf(t));
                Log.i("dsss_v",String.valueOf(v));
                Log.i("dsss_elapsed",String.valueOf(elapsed));
                Log.i("thread1",Thread.currentThread().getName());

                // startPosition was captured once before the first run, so every step interpolates
                // from the same origin, not from where the marker currently sits.
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));

                // Repeat till progress is complete.
                if (t < 1) {
                    Log.i("dsss_t",String.valueOf(t));
                    Log.i("dsss_p","post Delayed");
                    // Post again 16ms later.
                    mapforanimation.handler.postDelayed(this, 16);
                } else {
                    Log.i("dsss_t",String.valueOf(t));
                    Log.i("dsss_p","not");
                }
            }
        });
    }
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    static void animateMarkerToICS(Marker marker, LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, startValue, endValue);
            }
        };
        // Property.of finds the marker's position getter and setter by the name "position", which
        // lets ObjectAnimator read the start value itself and write each frame.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        animator.setDuration(3000);
        animator.start();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    static void animateMarkerToHC(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        // Read once here, so the listener maps fraction 0 to this spot and fraction 1 to
        // finalPosition.
        final LatLng startPosition = marker.getPosition();
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = animation.getAnimatedFraction();
                LatLng newPosition = latLngInterpolator.interpolate(v, startPosition, finalPosition);
                marker.setPosition(newPosition);
            }
        });
        // The values 0 and 1 only give the animator something to run. The listener reads
        // getAnimatedFraction and never the animated value.
        valueAnimator.setFloatValues(0, 1); // Ignored.
        valueAnimator.setDuration(3000);
        valueAnimator.start();
    }
}
