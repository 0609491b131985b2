/*
 * Wraps a single result string, which is set through the constructor or setResult and read back
 * with getResult.
 */
package my.awesome.satish.dps;

public class login_Api {


    String result;

    login_Api(String result){
        this.result = result;
    }

    login_Api(){}


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
