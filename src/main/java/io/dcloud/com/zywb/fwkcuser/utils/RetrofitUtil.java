package io.dcloud.com.zywb.fwkcuser.utils;

import java.util.concurrent.TimeUnit;

import io.dcloud.com.zywb.fwkcuser.ApiAddress;
import io.dcloud.com.zywb.fwkcuser.network.AllApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one AllApi client (Gson bodies, RxJava 2 Observables). The server address is the
 * system property "fwkc.api.url" (ending in "/"), or ApiAddress.api when it is not set; it is
 * read on each call, and the client is built again only when it has changed.
 */
public class RetrofitUtil {
    public static final String API_URL_PROPERTY = "fwkc.api.url";
    private static RetrofitUtil instance;
    private AllApi allApi;
    private String baseUrl;

    public static synchronized RetrofitUtil getInstance() {
        if (instance == null) {
            instance = new RetrofitUtil();
        }
        return instance;
    }

    public synchronized AllApi initRetrofit() {
        String url = System.getProperty(API_URL_PROPERTY, ApiAddress.api);
        if (allApi == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            allApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(AllApi.class);
            baseUrl = url;
        }
        return allApi;
    }
}
