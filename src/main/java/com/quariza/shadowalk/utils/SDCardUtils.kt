/*
 * Turns storage space into human-readable size strings via Formatter.formatFileSize. The
 * sDTotalSize and sDAvailableSize properties and queryWithStatFs read block counts of the external
 * storage directory through StatFs. queryWithStorageManager instead walks the StorageManager
 * volume list by reflection and sums the volumes that are mounted readable, calling getTotalSize
 * for a volume's reported size. It falls back to queryWithStatFs when reflection fails. Results
 * come back as a three-slot array: total, available, and system size.
 */
package com.quariza.shadowalk.utils

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.text.format.Formatter
import android.util.Log
import com.teldavex.base.app.appContext
import com.quariza.shadowalk.app.app
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID

object SDCardUtils {
    val TAG = "SDCardUtils"

    /**
     * Total bytes are blockCount times blockSize, both Long, so large volumes do not overflow; for
     * example, 1,000,000 blocks of 4096 bytes give 4,096,000,000 bytes before formatting.
     */
    val sDTotalSize: String
        get() {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSizeLong
            val blockCount = stat.blockCountLong
            return Formatter.formatFileSize(appContext, blockCount * blockSize)
        }

    /**
     * 获取当前可用内存大小
     */
    val sDAvailableSize: String
        get() {
            val path = Environment.getExternalStorageDirectory()
            val stat = StatFs(path.path)

            // availableBlocksLong counts only blocks this app may use, so this can be smaller than
            // the free block count.
            val availableBlocks = stat.availableBlocksLong

            return Formatter.formatFileSize(appContext, availableBlocks * stat.blockSizeLong)
        }

    /**
     * 获取内存卡路径，未挂载时返回 "null"
     */
    fun getSDPath(): String {
            val path: String? = if(Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) Environment.getExternalStorageDirectory().absolutePath else null
            return path.toString()
        }

    /**
     * Slot 0 is the summed total, slot 1 is total minus used (the available space) and slot 2 is
     * systemSize. A SecurityException returns three empty strings, and any other exception returns
     * the StatFs result, whose slot 2 stays empty.
     */
    fun queryWithStorageManager(context: Context): Array<String?> {
        var total = 0L
        //已用存储空间大小，单位：字节
        var used = 0L
        //系统占用空间大小，单位：字节
        var systemSize = 0L
        // The slots start as empty strings so the SecurityException path still returns a full
        // three-element array.
        val params: Array<String?> = arrayOf("", "", "")
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        try {
            // getVolumes is reached through reflection, so a missing method or field lands in the
            // generic catch and triggers the StatFs fallback.
            val getVolumes = StorageManager::class.java.getDeclaredMethod("getVolumes")
            val volumes = getVolumes.invoke(storageManager) as List<Any?>
            for (vol in volumes) {
                //通过反射获取磁盘类型字段
                val type = vol!!.javaClass.getField("type").getInt(vol)
                var getPath: Method
                var getUuid: String?
                when (type) {
                    0 -> {
                        //反射获取挂载状态
                        val isMountedReadable = vol.javaClass.getDeclaredMethod("isMountedReadable")
                        val isUsb = isMountedReadable.invoke(vol) as Boolean
                        if (isUsb) {
                            getPath = vol.javaClass.getDeclaredMethod("getPath")
                            val file: File = getPath.invoke(vol) as File
                            //获取已用存储空间大小
                            used += file.totalSpace - file.freeSpace
                            //获取存储空间大小
                            total += file.totalSpace
                        }
                    }
                    1 -> {
                        val getFsUuid = vol.javaClass.getDeclaredMethod("getFsUuid")
                        getUuid = getFsUuid.invoke(vol) as String?
                        //获取空间大小
                        var tmpSize = getTotalSize(context, getUuid)
                        val isMountedReadable = vol.javaClass.getDeclaredMethod("isMountedReadable")
                        val isReadable = isMountedReadable.invoke(vol) as Boolean
                        if (isReadable) {
                            getPath = vol.javaClass.getDeclaredMethod("getPath")
                            val internal = getPath.invoke(vol) as File
                            if (tmpSize <= 0L) {
                                tmpSize = internal.totalSpace
                            }
                            var freeSize: Long = internal.freeSpace
                            // freeSize now holds used bytes: with a tmpSize of 128,000,000,000 and
                            // 40,000,000,000 free, it becomes 88,000,000,000.
                            freeSize = tmpSize - freeSize
                            val totalSize: Long = internal.totalSpace
                            // The part of the reported size not visible through the mounted path:
                            // 128,000,000,000 minus a totalSpace of 110,000,000,000 gives
                            // 18,000,000,000. Each type-1 volume overwrites this value instead of
                            // adding to it, so the last such volume decides it.
                            systemSize = tmpSize - totalSize
                            //获取存储空间大小
                            total += tmpSize
                            //获取已用存储空间大小
                            used += freeSize
                        }
                    }
                }
            }
            params[0] = android.text.format.Formatter.formatFileSize(app, total)
            params[1] = android.text.format.Formatter.formatFileSize(app, total - used)
            params[2] = android.text.format.Formatter.formatFileSize(app, systemSize)
            return params
        } catch (e: SecurityException) {
            Log.d(TAG, "缺少权限：permission.PACKAGE_USAGE_STATS")
            return params
        } catch (e: Exception) {
            e.printStackTrace()
            queryWithStatFs()
            return queryWithStatFs()
        }
    }

    //获取空间大小
    fun getTotalSize(context: Context, fsUuid: String?): Long {
        try {
            // A null id selects the default internal volume. A malformed id makes UUID.fromString
            // throw IllegalArgumentException, caught below like the other failures.
            val mUUID: UUID = if (fsUuid == null) {
                StorageManager.UUID_DEFAULT
            } else {
                UUID.fromString(fsUuid)
            }
            val manager = StorageStatsManager::class.java
            val storageStatsManager = context.getSystemService(manager) as StorageStatsManager
            val size = storageStatsManager.getTotalBytes(mUUID)
            return size
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * 通过 StatFs 获取总空间与可用空间
     */
    fun queryWithStatFs(): Array<String?> {
        // The Int-returning getters are widened to Long before multiplying, so the products cannot
        // overflow Int; slot 2 is left empty.
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        val blockCounts: Long = statFs.blockCount.toLong()

        val blockSizes: Long = statFs.blockSize.toLong()

        val avaCounts: Long = statFs.availableBlocks.toLong()

        val fresCounts: Long = statFs.freeBlocks.toLong()

        val params: Array<String?> = arrayOf("", "", "")
        params[0] = android.text.format.Formatter.formatFileSize(app, blockCounts * blockSizes)
        params[1] = android.text.format.Formatter.formatFileSize(app, avaCounts * blockSizes)
        return params
    }
}
