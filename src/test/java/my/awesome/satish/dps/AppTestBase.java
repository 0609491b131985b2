/*
 * Base for the Robolectric tests. Before each test it starts the local school server if needed and
 * hands its URL to singletonclass.getobject. waitFor runs the main looper, where the replies
 * arrive, until a condition holds, and fails after ten seconds. offline removes the active network
 * so Connectiondetector reports no connection. log opens the same "log" preferences the screens
 * read and write.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import school.school_server;

/** Points the app at the school stand-in before any screen runs, and waits for its replies. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void handBaseUrl() throws IOException {
        singletonclass.getobject(school_server.url());
    }

    /** Runs the main looper, where the replies arrive, until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets the HTTP threads make progress between passes over the looper.
            Thread.sleep(10);
        }
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static SharedPreferences log() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("log", Context.MODE_PRIVATE);
    }
}
