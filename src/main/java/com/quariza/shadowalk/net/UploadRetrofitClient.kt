/*
 * Supplies the OkHttpClient used for the upload service, with TLS backed by the platform's default
 * trust store, fixed timeouts, a token interceptor and a network logging interceptor.
 * Initialization runs top to bottom, so trustManager is ready before init builds sslContext. The
 * lazy httpClient reads both only when getOkHttpClient is first called.
 */
package com.quariza.shadowalk.net

import com.gk.net.base.BaseRetrofitClient
import com.quariza.shadowalk.net.interceptor.RequestLogInterceptor
import com.quariza.shadowalk.net.interceptor.TokenInterceptor

import java.security.KeyStore
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

object UploadRetrofitClient : BaseRetrofitClient() {
    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder().run {
            RetrofitUrlManager.getInstance().with(this)
            // 3.使用安全套接字协议生成一个SocketFactory对象
            this.sslSocketFactory(sslContext.socketFactory, trustManager)
        }
        builder.apply {
            // With the millisecond unit these come to 10 s to connect and 60 s each to read and to
            // write.
            connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
            writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
            addInterceptor(TokenInterceptor())
            addNetworkInterceptor(RequestLogInterceptor())
            ConnectionPool(5, 30, TimeUnit.SECONDS)
        }.build()
    }

    // 2.使用系统默认的信任管理器校验服务器证书，添加SSLSocketFactory的时候要用到
    private val trustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // The cast selects the KeyStore overload of init; a null store means the system's
            // default trust anchors are used.
            init(null as KeyStore?)
            // first throws NoSuchElementException if the factory offers no X509TrustManager.
            trustManagers.first { it is X509TrustManager } as X509TrustManager
        }

    private val sslContext: SSLContext

    init {
        // 1.创建SSLContext对象，并使用我们指定的信任管理器初始化
        sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustManager), null)
        }
    }

    /**
     * These values are passed with TimeUnit.MILLISECONDS in the builder calls.
     */
    private const val CONNECT_TIME_OUT: Long = 10000 // ms
    private const val READ_TIME_OUT: Long = 60000 // ms
    private const val WRITE_TIME_OUT: Long = 60000 // ms


    /**
     * This is a getter, so getService is called and DomainManager.getDomain() is read again on
     * every access.
     */
    val apiService: ApiService
        get() = getService(
            ApiService::class.java,
            DomainManager.getDomain()
        )

    override fun getOkHttpClient(): OkHttpClient {
        return httpClient
    }
}
