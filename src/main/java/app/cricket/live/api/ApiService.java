/*
 * Declares the two GET requests. Gson parses live_line.php into LiveLineResponse, while
 * match_data.php hands back the raw body for the caller to parse.
 */
package app.cricket.live.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so they resolve under ApiClient's base URL.
 */
public interface ApiService {

    @GET("live_line.php")
    Call<LiveLineResponse> getLiveLine();

    @GET("match_data.php")
    Call<ResponseBody> getMatchData(@Query("match_id") String matchId);
}
