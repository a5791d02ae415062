/*
 * Builds Retrofit instances for two base addresses. Each uses Gson conversion and an OkHttp client
 * that logs full request and response bodies. Every create call builds a fresh client and
 * overwrites the matching static field, so each field holds the instance built last.
 */
package app.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static Retrofit primaryClient;
    public static Retrofit secondaryClient;

    public static Retrofit createPrimaryClient()
    {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and body of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        // The base address ends in "/", which Retrofit needs before relative paths such as the
        // point table path can be resolved.
        primaryClient = new Retrofit.Builder()
                .baseUrl("https://api-one.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return primaryClient;
    }

    public static Retrofit createSecondaryClient()
    {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        secondaryClient = new Retrofit.Builder()
                .baseUrl("https://api-two.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return secondaryClient;
    }

}
