/*
 * Retrofit form-encoded POST to busstopbyroute.php that sends two route id fields with a fixed
 * header. The reply is parsed as a list of stops.
 */
package my.awesome.satish.dps;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface stopinterface {
    @Headers("SchoolLotusGtrac:API_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("busstopbyroute.php")
    Call<List<stops>> sendkey(@Field("route_id") String route_id,
                               @Field("route_id2") String route_id2);
}
