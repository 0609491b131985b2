/*
 * Opens Navigationdrawer as loginactivity would, with name and roll number extras and the test
 * phone saved. It checks the header and the two notifications the server holds for that phone, and
 * that tapping a row shows its message in list_click. Offline, it checks that nointernet fills the
 * container, that no reply is stored, and that the privacy entry opens privatpo.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NavigationdrawerTest extends AppTestBase {

    Navigationdrawer open() {
        log().edit().putString("phone", "9811000001").commit();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Navigationdrawer.class)
                .putExtra("name", "Asha Verma").putExtra("rollno", "12");
        return Robolectric.buildActivity(Navigationdrawer.class, in).setup().get();
    }

    @Test
    public void listsNotificationsAndShowsATappedOne() throws InterruptedException {
        Navigationdrawer screen = open();
        assertEquals("Asha Verma", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals("12", ((TextView) screen.findViewById(R.id.rollno)).getText().toString());
        ListView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Index 1 is the second notice; its row joins type, message and time with line breaks, as
        // Navigationdrawer builds them.
        assertEquals("Bus\nRoute 1 leaves ten minutes late today.\n2026-12-18 06:50", list.getAdapter().getItem(1));

        // Even with a null view, performItemClick calls the item click listener with position 1.
        list.performItemClick(null, 1, 1);
        // The fragment commit is applied only when the looper runs, so textView13 exists only
        // after this.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Route 1 leaves ten minutes late today.",
                ((TextView) screen.findViewById(R.id.textView13)).getText().toString());
    }

    @Test
    public void offlineShowsNoInternetAndPrivacyEntryOpensPolicy() {
        offline();
        Navigationdrawer screen = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(nointernet.class, screen.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        // replies stays null because no request is made when offline.
        assertNull(screen.replies);

        screen.findViewById(R.id.privacy).performClick();
        assertEquals(privatpo.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
