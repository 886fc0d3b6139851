/*
 * Reads an X.509 certificate from a file path and stores it as the single entry of a new, empty
 * default-type keystore, written to the app-private file "keystore.bks". Every failure is printed
 * and swallowed, so the caller cannot tell whether the file was written. The private helpers work
 * on raw bytes: readFile loads a whole file into an array, and saveCertificate writes bytes to an
 * app-private file named "certificate". That name gets an extension that getCertificateExtension
 * takes from a slash-separated type string.
 */
package com.quariza.shadowalk.utils;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public class CertificateInstaller {

    /**
     * certificateType becomes the keystore alias, not a format name. Each call builds a fresh
     * store and rewrites keystore.bks, so an entry from an earlier call does not survive.
     */
    public static void installCertificate(Context context, String filePath, String certificateType) {
        try {
            // 读取证书文件
            InputStream inputStream = new BufferedInputStream(new FileInputStream(filePath));
            Certificate certificate;
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                certificate = certificateFactory.generateCertificate(inputStream);
            } finally {
                // Closing in finally releases the file handle even when parsing throws. The
                // exception still reaches the outer catch, which skips every later step.
                inputStream.close();
            }

            // 将证书添加到密钥库
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty store. Without it, setCertificateEntry throws
            // KeyStoreException because the store is uninitialized.
            keyStore.load(null, null);
            keyStore.setCertificateEntry(certificateType, certificate);

            // 存储密钥库到文件
            FileOutputStream fileOutputStream = context.openFileOutput("keystore.bks", Context.MODE_PRIVATE);
            keyStore.store(fileOutputStream, null);
            fileOutputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static byte[] readFile(File file) {
        BufferedInputStream inputStream = null;
        byte[] result = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(file));
            // The array is sized from available() and filled by a single read whose count is
            // ignored. Null comes back only if opening the file or available() fails.
            result = new byte[inputStream.available()];
            inputStream.read(result);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    private static Uri saveCertificate(Context context, byte[] bytes, String type) {
        FileOutputStream outputStream = null;
        try {
            String fileName = "certificate";
            String extension = getCertificateExtension(type);
            if (extension != null) {
                fileName += extension;
            }
            // MODE_PRIVATE truncates any existing file of the same name, so each save replaces the
            // previous certificate file.
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            outputStream.write(bytes);
            return Uri.fromFile(new File(context.getFilesDir(), fileName));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null is returned only when opening or writing throws. On success the Uri names the same
        // getFilesDir() file that openFileOutput wrote.
        return null;
    }

    private static String getCertificateExtension(String type) {
        if (type != null) {
            String[] parts = type.split("/");
            if (parts.length > 1) {
                // Only the second slash-separated segment is used. For example,
                // "application/x-pem-file" gives ".x-pem-file" and "a/b/c" gives ".b". A null type
                // or one with no slash gives null, and the file keeps the bare name.
                return "." + parts[1];
            }
        }
        return null;
    }
}
