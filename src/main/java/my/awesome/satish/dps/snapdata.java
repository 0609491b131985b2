/*
 * Retrofit GET to snapToRoads, sending the path, interpolate flag and key as query parameters and
 * parsing the reply as Example.
 */
package my.awesome.satish.dps;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public  interface snapdata {
    @GET("snapToRoads")
    Call<Example>snapped_data(@Query("path") String path,@Query("interpolate") boolean interpolate,
                             @Query("key") String key);



}
