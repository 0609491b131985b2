/*
 * Carries the status returned by otp.sendkey. Being a boxed Boolean, it can be null as well as
 * true or false.
 */
package my.awesome.satish.dps;

public class otpi {



    public Boolean status;

    public otpi(Boolean status){

        this.status = status;
    }
    public otpi(){}

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
