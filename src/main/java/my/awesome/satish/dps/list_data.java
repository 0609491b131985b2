/*
 * Holds one notification row as three strings (message, type and time) and is the element type of
 * the list that list_interface.historyreplay returns.
 */
package my.awesome.satish.dps;

public class list_data {

    /**
     * Every value, time included, stays a string, so no parsing or formatting happens in this
     * class.
     */
    String message;
    String type_of_notification;
    String time;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType_of_notification() {
        return type_of_notification;
    }

    public void setType_of_notification(String type_of_notification) {
        this.type_of_notification = type_of_notification;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
