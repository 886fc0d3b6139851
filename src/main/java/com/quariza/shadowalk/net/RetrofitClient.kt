package com.quariza.shadowalk.net

import com.gk.net.base.BaseRetrofitClient
import com.quariza.shadowalk.net.interceptor.RequestLogInterceptor
import com.quariza.shadowalk.net.interceptor.TokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The client of every REST call but the file uploads (UploadRetrofitClient).
 */
object RetrofitClient : BaseRetrofitClient() {

    private const val TIME_OUT: Long = 30 // S

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addNetworkInterceptor(RequestLogInterceptor())
            .build()
    }

    /**
     * Read on every access, so DomainManager.getDomain() is consulted each time.
     */
    val apiService: ApiService
        get() = getService(ApiService::class.java, DomainManager.getDomain())

    override fun getOkHttpClient(): OkHttpClient {
        return httpClient
    }
}
