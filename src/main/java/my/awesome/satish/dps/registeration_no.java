/*
 * Retrofit interface for the login endpoint. It makes a form-encoded POST of the mobile number,
 * key and source device with a fixed header. The response is a list of registeration_Class, and
 * callers read the status of its first element.
 */
package my.awesome.satish.dps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface registeration_no {



    @Headers("SchoolLotusGtrac:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("login.php")
    Call<List<registeration_Class>> sendkey(@Field("mobilenum") String mobilenum,
                                             @Field("mobilekey") String mobilekey,
                                             @Field("fromDevice") String fromDevice);
}
