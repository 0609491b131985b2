/*
 * Holds one entry of the login reply, with plain getters and setters for each field. It carries a
 * status flag, a message, an insert id, a name and roll number, and two sets of route fields: id,
 * vehicle id, name and start and end times. loginactivity checks the status of the first entry.
 * When the reply holds exactly one entry, it also reads that entry's name, roll number and route
 * id.
 */
package my.awesome.satish.dps;

public class login_response {

    /**
     * A primitive boolean defaults to false when never assigned, and loginactivity treats a false
     * status on the first entry as a rejected login and stays put.
     */
    boolean status;
    /**
     * Kept as a string like every other field except status, so ids and times need converting
     * before any numeric use.
     */
    String insertid;
    String message;
    String name;
    String routeid;
    String routeid2;
    String rollno;
    String veh_id;
    String veh_id2;
    String routename;
    String routename2;
    String start_time_route;
    String start_time_route_2;
    /**
     * The end-time fields are named end_time_route and end_time_route_1, unlike the start pair
     * ending in _2. Accessors must be matched by their exact names, not by the pattern.
     */
    String end_time_route;
    String end_time_route_1;
    /**
     * The only upper-case field. Its getter and setter are getURL and setURL.
     */
    String URL;



    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getInsertid() {
        return insertid;
    }

    public void setInsertid(String insertid) {
        this.insertid = insertid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouteid() {
        return routeid;
    }

    public void setRouteid(String routeid) {
        this.routeid = routeid;
    }

    public String getRouteid2() {
        return routeid2;
    }

    public void setRouteid2(String routeid2) {
        this.routeid2 = routeid2;
    }

    public String getRollno() {
        return rollno;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getVeh_id() {
        return veh_id;
    }

    public void setVeh_id(String veh_id) {
        this.veh_id = veh_id;
    }

    public String getVeh_id2() {
        return veh_id2;
    }

    public void setVeh_id2(String veh_id2) {
        this.veh_id2 = veh_id2;
    }

    public String getRoutename() {
        return routename;
    }

    public void setRoutename(String routename) {
        this.routename = routename;
    }

    public String getRoutename2() {
        return routename2;
    }

    public void setRoutename2(String routename2) {
        this.routename2 = routename2;
    }

    public String getStart_time_route() {
        return start_time_route;
    }

    public void setStart_time_route(String start_time_route) {
        this.start_time_route = start_time_route;
    }

    public String getStart_time_route_2() {
        return start_time_route_2;
    }

    public void setStart_time_route_2(String start_time_route_2) {
        this.start_time_route_2 = start_time_route_2;
    }

    public String getEnd_time_route() {
        return end_time_route;
    }

    public void setEnd_time_route(String end_time_route) {
        this.end_time_route = end_time_route;
    }

    public String getEnd_time_route_1() {
        return end_time_route_1;
    }

    public void setEnd_time_route_1(String end_time_route_1) {
        this.end_time_route_1 = end_time_route_1;
    }

    public String getURL() {
        return URL;
    }

    /**
     * The parameter is the lower-case url, so the upper-case field can be assigned without this.
     */
    public void setURL(String url) {
        URL = url;
    }
}
