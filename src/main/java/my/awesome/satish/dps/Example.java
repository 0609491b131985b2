package my.awesome.satish.dps;

import java.util.List;

/**
 * The snapToRoads reply: one snapped point for each point of the path that was sent.
 */
public class Example {

    List<SnappedPoint> snappedPoints;

    public List<SnappedPoint> getSnappedPoints() {
        return snappedPoints;
    }

    public static class SnappedPoint {

        Location location;
        Integer originalIndex;

        public Location getLocation() {
            return location;
        }

        public Integer getOriginalIndex() {
            return originalIndex;
        }
    }

    public static class Location {

        Double latitude;
        Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
