/*
 * Tests register, opened with the phone and a fixed token saved in the "log" preferences. A code
 * resent through editText2, typed into editText8 and confirmed with butti, finishes the screen
 * into Navigationdrawer. It also hides the progress view, stores "Register" and leaves the saved
 * token as the server's device key. A wrong code gives a toast and no request, editText3 goes back
 * to phone_no_screen, and offline shows textView15 and hides butti.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import school.school_server;

public class RegisterTest extends AppTestBase {

    static final String PHONE = "9811000002";

    register open() {
        // A fixed token lets the last check in registersWithResentCode tell which value the screen
        // sent as the device key.
        log().edit().putString("phone", PHONE).putString("token", "token-of-register-test").commit();
        return Robolectric.buildActivity(register.class).setup().get();
    }

    void enter(register screen, String code) {
        ((EditText) screen.findViewById(R.id.editText8)).setText(code);
        screen.findViewById(R.id.butti).performClick();
    }

    @Test
    public void registersWithResentCode() throws InterruptedException {
        register screen = open();
        screen.findViewById(R.id.editText2).performClick();
        // Waits for the toast so that the server has received the text before lastMessage reads
        // it.
        waitFor(() -> "Code send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        enter(screen, school_server.lastMessage(PHONE));
        waitFor(() -> screen.isFinishing());
        assertEquals(Navigationdrawer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals("Register", log().getString("register", null));
        assertEquals("token-of-register-test", school_server.deviceKey(PHONE));
    }

    @Test
    public void wrongCodeAndEditNumber() {
        register screen = open();
        // No code was requested in this test, and 1000 is expected to be refused at once without a
        // server call, so replies stays null.
        enter(screen, "1000");
        assertEquals("Code is not valid ", ShadowToast.getTextOfLatestToast());
        assertNull(screen.replies);
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.editText3).performClick();
        assertEquals(phone_no_screen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineShowsNoInternet() {
        offline();
        register screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView15).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.butti).getVisibility());
    }
}
