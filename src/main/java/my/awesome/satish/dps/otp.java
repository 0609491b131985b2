/*
 * Declares two Retrofit form posts that share a fixed header. sendkey posts a mobile number and a
 * message to otp.php and expects an otpi status. getBaseurl posts a message to
 * dpsgurgaonbaseurl.php and expects a urrl.
 */
package my.awesome.satish.dps;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface otp {


    @Headers("SchoolLotusGtrac:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("otp.php")
    Call<otpi> sendkey(@Field("mobilenum")String mobile,
                      @Field("message")String message);


    @Headers("SchoolLotusGtrac:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("dpsgurgaonbaseurl.php")
    Call<urrl> getBaseurl(@Field("message")String message);


}
