/*
 * Holds one vehicle position record: coordinates, distance, last contact time, speed, start and
 * stop values, vehicle id and registration, plus a stop flag. Every value except the flag is kept
 * as a plain string exactly as given, with no parsing or checking. Access goes through simple
 * getters and setters.
 */
package my.awesome.satish.dps;

public class rest5  {
    String lat, dist, lng, lastcontact, speed, stop, start, veh_id, veh_reg;
    boolean StopStatus;

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    /**
     * StopStatus is a primitive boolean, so passing a null Boolean here throws a
     * NullPointerException when it is unboxed.
     */
    rest5(String lat, String dist, String lng, String lastcontact, String speed, Boolean stopStatus, String stop, String start, String veh_id, String veh_reg) {
        this.lat = lat;
        this.dist = dist;
        this.lng = lng;
        this.lastcontact = lastcontact;
        this.speed = speed;
        StopStatus = stopStatus;
        this.stop = stop;
        this.start = start;
        this.veh_id = veh_id;
        this.veh_reg = veh_reg;

    }
    /**
     * Leaves every string field null and StopStatus false until the setters fill them.
     */
    rest5(){

    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getVeh_id() {
        return veh_id;
    }

    public void setVeh_id(String veh_id) {
        this.veh_id = veh_id;
    }

    public String getVeh_reg() {
        return veh_reg;
    }

    public void setVeh_reg(String veh_reg) {
        this.veh_reg = veh_reg;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLastcontact() {
        return lastcontact;
    }

    public void setLastcontact(String lastcontact) {
        this.lastcontact = lastcontact;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Returns the primitive flag boxed, so the result is never null.
     */
    public Boolean getStopStatus() {
        return StopStatus;
    }

    /**
     * As in the full constructor, a null argument fails on unboxing into the primitive field.
     */
    public void setStopStatus(Boolean stopStatus) {
        StopStatus = stopStatus;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }
}
