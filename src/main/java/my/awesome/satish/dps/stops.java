package my.awesome.satish.dps;

/**
 * One stop of the busstopbyroute.php reply; like rest5, its position is kept as strings.
 */
public class stops {

    String stop_name;
    String lat;
    String lng;

    public String getStop_name() {
        return stop_name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
