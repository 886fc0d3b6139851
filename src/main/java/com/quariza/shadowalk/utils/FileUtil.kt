package com.quariza.shadowalk.utils

import android.os.Environment
import android.os.StatFs
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest

object FileUtil {

    /**
     * Creates the folder and any missing parents; an existing folder is left as it is.
     */
    fun createDir(path: String) {
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    /**
     * Deletes a file, or a folder with everything in it. A missing path does nothing.
     */
    fun delFile(path: String) {
        File(path).deleteRecursively()
    }

    /**
     * Deletes a single file; a folder is left alone. A missing path does nothing.
     */
    fun delete(path: String) {
        val file = File(path)
        if (file.isFile) {
            file.delete()
        }
    }

    fun fileIsExists(path: String): Boolean = File(path).exists()

    /**
     * Lower-case hex MD5 of the file's content, or null when it cannot be read.
     */
    fun md5sum(path: String): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(path).use { input ->
                val buffer = ByteArray(8192)
                var read = input.read(buffer)
                while (read != -1) {
                    digest.update(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Size in bytes of a file, or of everything in a folder; 0 when it does not exist.
     */
    fun getFileSize(file: File): Long {
        if (!file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getFileSize(it) } ?: 0L
    }

    /**
     * True when external storage, where downloads are saved, has more than bytes free for this app.
     */
    fun isEnoughForDownload(bytes: Long): Boolean {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return stat.availableBytes > bytes
    }
}
