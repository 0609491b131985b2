/*
 * Tests loginactivity against the local server, which picks the students for the phone saved in
 * the "log" preferences. One student gives name, roll number, route and count "1" in the Intent to
 * Navigationdrawer. Two give count "2" and no name. A number with no student starts nothing and
 * leaves the screen open, and an unreachable server brings a toast.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginactivityTest extends AppTestBase {

    loginactivity screen;

    Intent logIn(String phone) throws InterruptedException {
        log().edit().putString("phone", phone).commit();
        screen = Robolectric.buildActivity(loginactivity.class).setup().get();
        // Waits until loginactivity has stored the server reply, so the started Intent can be read
        // right after.
        waitFor(() -> screen.replies != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void oneStudentOpensMainScreenWithName() throws InterruptedException {
        Intent next = logIn("9811000001");
        assertEquals(Navigationdrawer.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha Verma", next.getStringExtra("name"));
        assertEquals("12", next.getStringExtra("rollno"));
        assertEquals("1", next.getStringExtra("route_id"));
        assertEquals("1", next.getStringExtra("count"));
    }

    @Test
    public void twoStudentsGiveCountOnlyAndUnknownStays() throws InterruptedException {
        Intent next = logIn("9811000002");
        assertEquals("2", next.getStringExtra("count"));
        assertNull(next.getStringExtra("name"));

        // The number ending in 09 is expected to start no activity and to leave the screen
        // unfinished.
        assertNull(logIn("9811000009"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unreachableServerSaysSo() throws InterruptedException {
        String url = singletonclass.base_url;
        // Port 1 on the loopback address normally has no listener, so the connection is refused
        // and the failure path runs. The finally block restores the URL because base_url is static
        // and later tests share it.
        singletonclass.base_url = "http://127.0.0.1:1/";
        try {
            log().edit().putString("phone", "9811000001").commit();
            screen = Robolectric.buildActivity(loginactivity.class).setup().get();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Could not reach the school. Please try again.", ShadowToast.getTextOfLatestToast());
        } finally {
            singletonclass.base_url = url;
        }
    }
}
