/*
 * Declares one Retrofit form post that sends a mobile number as "mobilenum" to notification.php
 * with a fixed header and expects a list of list_data rows back.
 */
package my.awesome.satish.dps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface list_interface {

    @Headers("SchoolLotusGtrac: API_KEY_PLACEHOLDER")

    @FormUrlEncoded
    @POST("notification.php")
    Call<List<list_data>> historyreplay(@Field("mobilenum")String mobilenum);
}
