// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager), which no registry reached
// here serves. Written from its one caller in this project (net/UploadRetrofitClient).
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Hooks the manager's base-URL swapping into a client. The project registers no other domain
     * with the manager, so every request keeps the base URL Retrofit gave it and the builder is
     * returned as it is.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
