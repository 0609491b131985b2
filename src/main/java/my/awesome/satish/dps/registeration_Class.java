package my.awesome.satish.dps;

/**
 * One entry of the login.php reply as the registration screens read it.
 */
public class registeration_Class {

    Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
