/*
 * Installs certificates through DevicePolicyManager for the given admin component: a single CA
 * certificate read raw from a file, or every key pair in a password-protected PKCS12 file. Both
 * report each install result through a callback; the admin must be a device or profile owner,
 * otherwise DevicePolicyManager throws SecurityException.
 */
package com.quariza.shadowalk.utils

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

import com.teldavex.base.ext.logD

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

object CertificateUtils{
    /**
     * 安装证书
     */
    @Throws(FileNotFoundException::class)
    fun installCertificate(devicePolicyManager: DevicePolicyManager,adminComponent:ComponentName,file: File,result:(Boolean)->Unit){
        // A missing file throws FileNotFoundException here, before the try block, and the callback
        // never runs.
        val fInputStream = FileInputStream(file)
        try {
            // The buffer is sized from available() and filled by a single read, then handed
            // unparsed to installCaCert.
            val buffer = ByteArray(fInputStream.available())
            fInputStream.read(buffer)
            val isSucess = devicePolicyManager.installCaCert(adminComponent,buffer)
            logD("CA证书安装 $isSucess")
            result.invoke(isSucess)

        }catch (e: IOException){
            // IO errors are only printed, so the callback is not invoked on this path.
            e.printStackTrace()
        }finally {
            try {
                fInputStream.close()
            }catch (e:IOException){
                e.printStackTrace()
            }
        }
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun installKeyPair(devicePolicyManager: DevicePolicyManager,adminComponent:ComponentName,file: File,pwd:String, result:(Boolean)->Unit){
        // Loads the PKCS12 store through the provider named "BC"; the same password unlocks both
        // the store and each private key.
        val keyStore = KeyStore.getInstance("PKCS12","BC")
        val inputStream = BufferedInputStream(FileInputStream(file))
        inputStream.use { keyStore.load(it,pwd.toCharArray()) }
        val enumeration = keyStore.aliases()
        while (enumeration.hasMoreElements()){
            val alias = enumeration.nextElement()
            // Each alias must hold an X509 certificate and a private key; any other entry throws
            // ClassCastException and stops the loop.
            val cert = keyStore.getCertificate(alias) as X509Certificate
            val key = keyStore.getKey(alias,pwd.toCharArray())
            val isSucess = devicePolicyManager.installKeyPair(adminComponent,key as PrivateKey,cert,alias)
            logD("用户证书安装 $isSucess")
            // The callback fires once per alias, so a store with three key pairs reports three
            // results.
            result.invoke(isSucess)
        }
    }

}
