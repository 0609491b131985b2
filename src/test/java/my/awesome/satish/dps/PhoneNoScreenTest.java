/*
 * Drives phone_no_screen through registration against the local server. A number is typed into
 * textView26 and button3 is pressed. The server records the text it was asked to send, and the
 * same button, now labelled VERIFY, checks the code typed into textView261. A right code finishes
 * the screen into Navigationdrawer with register, count and the Firebase token stored. A wrong
 * code shows dialogotp, and textView37 resends the code. Short and unknown numbers, an already
 * registered phone and no network are checked as well.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import school.school_server;

public class PhoneNoScreenTest extends AppTestBase {

    static final String PHONE = "9811000001";

    phone_no_screen screen;

    void enterNumber(String number) {
        // Each call builds a new screen, so a second number is entered on a clean activity.
        screen = Robolectric.buildActivity(phone_no_screen.class).setup().get();
        ((EditText) screen.findViewById(R.id.textView26)).setText(number);
        screen.findViewById(R.id.button3).performClick();
    }

    void verify(String code) {
        ((EditText) screen.findViewById(R.id.textView261)).setText(code);
        screen.findViewById(R.id.button3).performClick();
    }

    void codeSent() throws InterruptedException {
        // textView261 becoming visible is the sign the test waits on that the code step has begun.
        waitFor(() -> screen.findViewById(R.id.textView261).getVisibility() == View.VISIBLE);
        for (int id : new int[]{R.id.textView36, R.id.textView37, R.id.linee, R.id.nayya}) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
        assertEquals("VERIFY", ((Button) screen.findViewById(R.id.button3)).getText().toString());
        // The typed number must already be saved under "phone" by this point.
        assertEquals(PHONE, log().getString("phone", null));
    }

    void registered() throws InterruptedException {
        waitFor(() -> screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Navigationdrawer.class.getName(), next.getComponent().getClassName());
        assertEquals("Your Phone Is Registered Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Register", log().getString("register", null));
        assertEquals("2", log().getString("count", null));
        // getInstance returns one instance per run, so this is the same token the screen had to
        // send as the device key.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), school_server.deviceKey(PHONE));
    }

    @Test
    public void registersPhoneByCode() throws InterruptedException {
        enterNumber(PHONE);
        codeSent();
        // lastMessage returns the text the server got for this number; the whole text is used as
        // the code and must be four characters long.
        String code = school_server.lastMessage(PHONE);
        assertEquals(4, code.length());
        verify(code);
        registered();
    }

    @Test
    public void wrongCodeShowsDialogThenResentCodeVerifies() throws InterruptedException {
        enterNumber(PHONE);
        codeSent();
        String first = school_server.lastMessage(PHONE);
        // Chooses a code that differs from the one sent: 1000, or 1001 when the sent code is
        // itself 1000.
        verify(first.equals("1000") ? "1001" : "1000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The wrong-code dialog must be the screen's own dialogotp object, not just any dialog.
        assertEquals(screen.dialogotp, dialog);
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.textView37).performClick();
        waitFor(() -> "OTP send Successfully".equals(ShadowToast.getTextOfLatestToast()));
        String resent = school_server.lastMessage(PHONE);
        // The resent code must also be stored under "otp" in the log preferences.
        assertEquals(resent, log().getString("otp", null));
        verify(resent);
        registered();
    }

    @Test
    public void refusesShortAndUnknownNumbers() throws InterruptedException {
        enterNumber("98110");
        // A five-digit number gets a toast at once, and replies stays null.
        assertEquals("please  enter the valid phone no1", ShadowToast.getTextOfLatestToast());
        assertNull(screen.replies);

        enterNumber("9811000009");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // An unknown number gets the screen's dialog field. The server records no text for it, and
        // the code field stays hidden.
        assertEquals(screen.dialog, ShadowDialog.getLatestDialog());
        assertNull(school_server.lastMessage("9811000009"));
        assertEquals(View.GONE, screen.findViewById(R.id.textView261).getVisibility());
    }

    @Test
    public void registeredPhoneGoesStraightOn() {
        // With "Register" already saved, the screen goes straight to Navigationdrawer during
        // setup.
        log().edit().putString("register", "Register").commit();
        screen = Robolectric.buildActivity(phone_no_screen.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(Navigationdrawer.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsNoInternet() {
        offline();
        screen = Robolectric.buildActivity(phone_no_screen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView34).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.textView26).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button3).getVisibility());
    }
}
