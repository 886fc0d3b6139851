/*
 * Builds TLS trust material from a JKS keystore so that connections accept only certificates held
 * in that store. getSslSocket reads the bundled raw resource R.raw.server, keeps the resulting
 * SSLContext in the shared sslContext field and returns it, or logs the failure and returns null.
 * getSSLSocketFactory instead takes a stream and password from the caller and keeps nothing. It
 * turns the checked security and I/O exceptions into MqttSecurityException, so an MQTT client can
 * use the factory directly.
 */
package com.quariza.shadowalk.net

import android.content.Context
import android.util.Log

import com.quariza.shadowalk.R

import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

import org.eclipse.paho.client.mqttv3.MqttSecurityException

object SslContextFactory {
    private const val CLIENT_TRUST_KEYSTORE = "JKS"
    private const val CLIENT_TRUST_PASSWORD = "123456"

    private const val CLIENT_AGREEMENT = "TLS"
    private const val CLIENT_TRUST_MANAGER = "X509"

    /**
     * Holds the result of the most recent getSslSocket call; a failed call resets it to null, so a
     * reader cannot tell a failure from a call that never happened.
     */
    var sslContext: SSLContext? = null

    /**
     * 获取加载了信任证书的SSLContext
     */
    fun getSslSocket(context: Context): SSLContext? {
        try {
            // Stored in the shared field only after initialization succeeds.
            val newContext = SSLContext.getInstance(CLIENT_AGREEMENT)
            // 信任证书管理器
            val trustManagerFactory = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER)
            // 信任证书仓库
            val trustKeyStore = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE)
            // 导入信任证书
            context.resources.openRawResource(R.raw.server).use { trustInput ->
                // 向信任证书仓库加载信任证书
                trustKeyStore.load(trustInput, CLIENT_TRUST_PASSWORD.toCharArray())
            }
            // 让trustManagerFactory持有信任证书仓库
            trustManagerFactory.init(trustKeyStore)
            // 初始化sslContext，信任处理器
            newContext.init(null, trustManagerFactory.trustManagers, null)
            sslContext = newContext
        } catch (e: Exception) {
            // Failures are logged rather than thrown, and null comes back.
            Log.e("SslContextFactory", e.message ?: e.toString())
            sslContext = null
        }
        // Returning the field rather than newContext gives null after a failure and the fresh
        // context after a success.
        return sslContext
    }

    @Throws(MqttSecurityException::class)
    fun getSSLSocketFactory(keyStore: InputStream?, password: String): SSLSocketFactory {
        return try {
            // server keystore
            val ks: KeyStore = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE)
            // A null stream makes KeyStore.load create an empty store with no trusted
            // certificates; the stream is not closed here, so the caller owns it.
            ks.load(keyStore, password.toCharArray())

            // finally, create SSL socket factory
            val tmf = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER)
            tmf.init(ks)
            val trustManagers = tmf.trustManagers
            // This local shadows the object's sslContext field, so that field is left unchanged.
            val sslContext = SSLContext.getInstance(CLIENT_AGREEMENT)
            sslContext.init(null, trustManagers, null)
            sslContext.socketFactory
        } catch (e: KeyStoreException) {
            throw MqttSecurityException(e)
        } catch (e: CertificateException) {
            throw MqttSecurityException(e)
        } catch (e: IOException) {
            throw MqttSecurityException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw MqttSecurityException(e)
        } catch (e: KeyManagementException) {
            throw MqttSecurityException(e)
        }
    }
}
