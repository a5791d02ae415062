/*
 * Builds a Retrofit ApiService whose base URL is read from shared preferences on every getApi
 * call, so a newly stored URL applies to the next service built. It gets its context from
 * LiveScoreApplication.instance, so it needs the application's onCreate to have run first.
 */
package app.cricket.live.api;

import android.content.Context;

import fentebex.livescore.cricketapp.LiveScoreApplication;
import fentebex.livescore.cricketapp.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client on the same base URL as the app's other requests: "api_url" in the private
 * "MY_PREFS" preferences, or R.string.default_api_url when unset. Callers create it with no
 * Context, so the application context is the one LiveScoreApplication keeps.
 */
public class ApiClient {

    public ApiService getApi() {
        Context context = LiveScoreApplication.instance;
        String baseUrl = context.getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE)
                .getString("api_url", context.getString(R.string.default_api_url));
        // The stored URL is used elsewhere as apiUrl + "/page.php", so it has no trailing slash,
        // and Retrofit requires one.
        if (!baseUrl.endsWith("/")) {
            // For example, a stored value ending in "/api" becomes "/api/", and live_line.php then
            // resolves to "/api/live_line.php" instead of replacing the last segment.
            baseUrl = baseUrl + "/";
        }

        // Each call makes a new OkHttpClient and a new Retrofit instance; nothing is kept between
        // calls.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient())
                .build();
        return retrofit.create(ApiService.class);
    }
}
