/*
 * Tests notification_activity opened with header, message and school number extras. It shows the
 * header and the message. When online, either close control starts Navigationdrawer and finishes
 * the screen. Offline, the cross shows textView31 and the screen stays open. The call button is
 * expected to dial the given number only once CALL_PHONE is granted.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NotificationActivityTest extends AppTestBase {

    notification_activity open() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), notification_activity.class)
                .putExtra("header", "Holiday").putExtra("message", "School stays closed on Monday.")
                .putExtra("Snumber", "01244000000");
        return Robolectric.buildActivity(notification_activity.class, in).setup().get();
    }

    @Test
    public void showsNotificationAndClosesToMainScreen() {
        // A fresh screen is opened for each control, cross and then button2, because the first
        // click finishes its screen.
        for (int close : new int[]{R.id.cross, R.id.button2}) {
            notification_activity screen = open();
            assertEquals("Holiday", ((TextView) screen.findViewById(R.id.uppr)).getText().toString());
            assertEquals("School stays closed on Monday.", ((TextView) screen.findViewById(R.id.lower)).getText().toString());
            screen.findViewById(close).performClick();
            assertEquals(Navigationdrawer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void offlineStays() {
        offline();
        notification_activity screen = open();
        screen.findViewById(R.id.cross).performClick();
        // Offline, the test expects textView31 to show and no screen change.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView31).getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void callsTheSchoolOnlyWithPermission() {
        notification_activity screen = open();
        screen.findViewById(R.id.call).performClick();
        // This first click comes before any grant, and the test expects no started activity from
        // it.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Granting on the application shadow makes later permission checks pass, so the second
        // click on the same screen can dial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.call).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The Snumber extra becomes the tel: URI unchanged, leading zero included.
        assertEquals("tel:01244000000", call.getDataString());
    }
}
