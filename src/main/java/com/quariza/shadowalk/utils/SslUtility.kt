/*
 * Builds TLS socket factories whose trust anchors come from a JKS keystore, with no client key
 * managers. getSocketFactory loads the store from a raw resource id and caches the result per id,
 * returning null on any failure. getSSLSocketFactory loads the store from a stream and rethrows
 * checked failures as MqttSecurityException.
 */
package com.quariza.shadowalk.utils

import android.content.Context
import com.quariza.shadowalk.app.app
import org.eclipse.paho.client.mqttv3.MqttSecurityException
import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.util.HashMap
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

object SslUtility {

    private val mSocketFactoryMap = HashMap<Int, SSLSocketFactory>()

    /**
     * A cached factory for the id is returned regardless of context. Null comes back when nothing
     * is cached and either context is null or any step throws. Because the exception is swallowed
     * and nothing is cached, the next call tries again.
     */
    fun getSocketFactory(
        context: Context?,
        certificateId: Int,
        certificatePassword: String
    ): SSLSocketFactory? {
        var factory = mSocketFactoryMap[certificateId]
        if (factory == null && context != null) {
            try {
                /**
                 * 自定义CA证书
                 */
                val trustStore = KeyStore.getInstance("JKS")

                // The resource is opened through app, not through the context parameter, which
                // only has to be non-null; use closes the stream after loading.
                app.resources.openRawResource(certificateId).use { trustIs ->
                    trustStore.load(trustIs, certificatePassword.toCharArray())
                }
                val tf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                tf.init(trustStore)

                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, tf.trustManagers, SecureRandom())
                factory = sslContext.socketFactory
                mSocketFactoryMap[certificateId] = factory
            } catch (e: Exception) {

            }
        }
        return factory
    }


    /**
     * Returns a configured SSLSocketFactory
     */
    @Throws(MqttSecurityException::class)
    fun getSSLSocketFactory(keyStore: InputStream?, password: String): SSLSocketFactory {
        try {
            val ctx: SSLContext

            val ks = KeyStore.getInstance("JKS")

            val tmf: TrustManagerFactory
            // A null stream makes load create an empty keystore, leaving the trust manager with no
            // anchors.
            ks.load(keyStore, password.toCharArray())

            // Create a TrustManager that trusts the CAs in our KeyStore
            tmf = TrustManagerFactory.getInstance("X509")
            tmf.init(ks)

            // Create an SSLContext that uses the TrustManager
            ctx = SSLContext.getInstance("TLS")

            ctx.init(null, tmf.trustManagers, null)

            return ctx.socketFactory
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
