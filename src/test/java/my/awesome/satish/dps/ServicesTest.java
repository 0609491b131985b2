/*
 * Calls two Retrofit services directly against the local server. stopinterface.sendkey with routes
 * 1 and 2 returns the stops of both routes in one list. snapdata.snapped_data returns one snapped
 * point per path point, with its index.
 */
package my.awesome.satish.dps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;
import java.util.List;

public class ServicesTest extends AppTestBase {

    @Test
    public void stopsOfBothRoutes() throws IOException {
        List<stops> found = new user(singletonclass.base_url).createService(stopinterface.class).sendkey("1", "2").execute().body();
        // There are three stops across routes 1 and 2 together, and lat and lng arrive as strings.
        assertEquals(3, found.size());
        assertEquals("Sector 14 Market", found.get(0).getStop_name());
        assertEquals("28.4712", found.get(0).getLat());
        assertEquals("77.0421", found.get(0).getLng());
        assertEquals("Old Town Gate", found.get(2).getStop_name());
    }

    @Test
    public void snapsEachPointOfThePath() throws IOException {
        Example snapped = new user(singletonclass.base_url).createService(snapdata.class)
                .snapped_data("28.45,77.02|28.46,77.03", true, "key").execute().body();
        assertEquals(2, snapped.getSnappedPoints().size());
        Example.SnappedPoint second = snapped.getSnappedPoints().get(1);
        assertEquals(1, second.getOriginalIndex().intValue());
        assertEquals(28.46, second.getLocation().getLatitude(), 1e-9);
        assertEquals(77.03, second.getLocation().getLongitude(), 1e-9);
    }
}
