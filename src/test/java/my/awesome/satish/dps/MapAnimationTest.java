/*
 * Checks that each marker animation in mapforanimation and map_for_animation2 moves the marker on
 * a straight line from (28.45, 77.02) to END and ends exactly there. The expected durations are 15
 * s and 3.3 s for the two Handler loops and 3 s for the ValueAnimator and ObjectAnimator versions.
 * glides looks at the marker halfway through, then after one and a half durations in all.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

public class MapAnimationTest extends AppTestBase {

    static final LatLng END = new LatLng(28.47, 77.04);

    Marker marker = new Marker(new LatLng(28.45, 77.02));
    Handler handler = new Handler(Looper.getMainLooper());
    LatLngInterpolator linear = new LatLngInterpolator.Linear();

    @Before
    public void framesFollowTheClock() {
        // With the Choreographer paused, animator frames follow the looper clock that advance
        // moves rather than real time.
        ShadowChoreographer.setPaused(true);
    }

    /** Advances the clock in frames of 100 ms, as a screen would draw them. */
    static void advance(long millis) {
        // Steps of 100 ms let queued Handler posts and frames run at their times. A length that is
        // not a multiple of 100 rounds up; 1650 runs 17 steps, or 1700 ms.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Advances the clock half the glide, then past its end. */
    void glides(long millis) {
        advance(millis / 2);
        LatLng middle = marker.getPosition();
        // Halfway, the latitude must lie strictly between the two ends: not still at the start and
        // not already at END.
        assertTrue(middle.latitude > 28.451 && middle.latitude < 28.469);
        // Both coordinates change by 0.02, so equal fractions prove a straight path; for example,
        // 28.46 and 77.03 both give 0.5.
        assertEquals((middle.latitude - 28.45) / 0.02, (middle.longitude - 77.02) / 0.02, 1e-6);
        // This brings the total to one and a half durations, which leaves room for a late last
        // frame.
        advance(millis);
        assertEquals(END.latitude, marker.getPosition().latitude, 1e-6);
        assertEquals(END.longitude, marker.getPosition().longitude, 1e-6);
    }

    @Test
    public void handlerLoopGlidesOver15Seconds() {
        mapforanimation.animateMarkerToGB(marker, END, linear, null, handler);
        glides(15000);
    }

    @Test
    public void handlerLoopGlidesOver3300Milliseconds() {
        map_for_animation2.animateMarkerToGB1(marker, END, linear, null, handler);
        glides(3300);
    }

    @Test
    public void valueAnimatorGlidesOver3Seconds() {
        mapforanimation.animateMarkerToHC(marker, END, linear);
        glides(3000);
    }

    @Test
    public void objectAnimatorGlidesOver3Seconds() {
        mapforanimation.animateMarkerToICS(marker, END, linear);
        glides(3000);
    }
}
