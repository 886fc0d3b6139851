/*
 * Builds Retrofit service proxies for a given base URL, using Moshi for JSON and a coroutine call
 * adapter, while each subclass supplies the OkHttpClient through getOkHttpClient.
 */
package com.gk.net.base

import com.gk.net.utils.MoshiUtils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

abstract class BaseRetrofitClient{

    companion object CLIENT{
        private const val TIME_OUT = 30L
        lateinit var instance: BaseRetrofitClient
    }


    /**
     * A blank baseUrl such as "  " throws before any builder is made; every call builds a new
     * Retrofit and asks getOkHttpClient again.
     */
    open fun <Service> getService(serviceClass: Class<Service>,baseUrl: String): Service {
        if (baseUrl.isBlank()) {
            throw Throwable("Host cannot be empty.")
        }

        return Retrofit.Builder().baseUrl(baseUrl)
            .client(getOkHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(MoshiUtils.moshiBuild))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build().create(serviceClass)
    }


    abstract fun getOkHttpClient(): OkHttpClient


}
