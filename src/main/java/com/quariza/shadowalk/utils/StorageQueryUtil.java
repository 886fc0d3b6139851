/*
 * Reports storage capacity as a two-element array of formatted strings, [total, available].
 * queryWithStatFs measures the file system holding the external storage directory.
 * queryWithStorageManager calls StorageManager's hidden getVolumes through reflection and totals
 * the readable public (type 1) and emulated (type 0) volumes. On a SecurityException it returns
 * two empty strings; on any other exception it falls back to queryWithStatFs. getTotalSize
 * resolves a volume id to StorageStatsManager's byte count, and getUnit formats a raw number with
 * a unit on its own.
 */
package com.quariza.shadowalk.utils;

import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageQueryUtil {
    private static final String TAG="storage";
    /**
     * Indexed by getUnit; the five entries are why its loop stops at index 4.
     */
    private static String[] units={"B", "KB", "MB", "GB", "TB"};
    public static String[] queryWithStatFs(Context context){
        String[] mem = {"", ""};
        // 统计外部存储目录所在文件系统的容量
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());

        // The counts are widened to long before multiplying, so block size × block count cannot
        // overflow int. availableBlocks excludes reserved blocks, unlike freeBlocks.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        long freeBlocks = stat.getFreeBlocks();

        mem[0] = Formatter.formatFileSize(context, blockSize * totalBlocks);
        mem[1] = Formatter.formatFileSize(context, blockSize * availableBlocks);

        return mem;
    }


    public static String[] queryWithStorageManager(Context context){
        String[] mem = {"", ""};
        long sdTotalSize=0;
        long sdAvailSize=0;
        long totalVolume=0;
        StorageManager sManager = (StorageManager)context.getSystemService(Context.STORAGE_SERVICE);
        try {
            @SuppressLint("PrivateApi") Method methodGetVolumes = StorageManager.class.getDeclaredMethod("getVolumes");
            List<Object> volumes = (List<Object>) methodGetVolumes.invoke(sManager);

            for (Object volume : volumes) {
                Field mFieldType = volume.getClass().getField("type");
                int type = mFieldType.getInt(volume);
                // 1: 外部公共存储卷
                if (type == 1) {
                    Method getFsUuid = volume.getClass().getDeclaredMethod("getFsUuid");
                    // A null fsUuid is mapped to UUID_DEFAULT by getTotalSize. An id that is not
                    // in UUID form makes UUID.fromString throw IllegalArgumentException, which
                    // this catch turns into -1.
                    String uuids = (String) getFsUuid.invoke(volume);
                    // 通过构造的标识符获取存储设置的真是数据
                    try {
                        sdTotalSize = getTotalSize(context, uuids);
                    } catch (IllegalArgumentException e) {
                        sdTotalSize = -1;
                    }

                    Method isMountedReadable = volume.getClass().getDeclaredMethod("isMountedReadable");
                    boolean hasRead = (boolean) isMountedReadable.invoke(volume);

                    if (hasRead) {
                        File fsFile = (File) volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                        // When the stats lookup gave 0 or -1, the volume's File total is used
                        // instead.
                        if(sdTotalSize<=0){
                            sdTotalSize=fsFile.getTotalSpace();
                        }
                        sdAvailSize+=fsFile.getFreeSpace();
                        totalVolume+=sdTotalSize;
                        // This assignment replaces the free-space sum from two lines up. The
                        // available figure therefore ends as the usable space of the last readable
                        // volume visited, while totalVolume keeps accumulating.
                        sdAvailSize=fsFile.getUsableSpace();
                    }
                // 0: 内部模拟存储卷
                } else if(type == 0){
                    boolean hasRead = (boolean)volume.getClass().getDeclaredMethod("isMountedReadable").invoke(volume);

                    if(hasRead){
                        File fsFile = (File)volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                        // Emulated volumes always take their total from the File, never from
                        // StorageStatsManager.
                        sdTotalSize=fsFile.getTotalSpace();
                        sdAvailSize+=fsFile.getFreeSpace();
                        totalVolume+=fsFile.getTotalSpace();
                        sdAvailSize=fsFile.getUsableSpace();
                    }
                }
            }
            mem[0] = Formatter.formatFileSize(context, totalVolume);
            mem[1] = Formatter.formatFileSize(context, sdAvailSize);

        } catch (SecurityException se) {
            Log.d(TAG, "缺少权限：permission.PACKAGE_USAGE_STATS");
        } catch (Exception e) {
            e.printStackTrace();
            mem=queryWithStatFs(context);
        }
        return mem;
    }

    public static String getUnit(float size, float step){
        int index=0;
        // The value is divided by step while it exceeds step, up to TB. For example, size 1536
        // with step 1024 gives " 1.50 KB ", while exactly 1024 stays " 1024.00 B ". The result is
        // padded with spaces on both sides.
        while(size>step&&index<4){
            index++;
            size/=step;
        }
        return String.format(Locale.getDefault(), " %.2f %s ", size, units[index]);
    }

    /**
     * Returns -1 when StorageStatsManager is missing, null or throws IOException.
     * IllegalArgumentException from a malformed uuid is not caught here and reaches the caller.
     */
    public static long getTotalSize(Context context, String uuid) {
        long size = -1;
        StorageStatsManager storageStatsManager = null;
        try {
            UUID UUID_DEFAULT = null;
            if (uuid == null) {
                UUID_DEFAULT = StorageManager.UUID_DEFAULT;
            } else {
                UUID_DEFAULT = UUID.fromString(uuid);
            }
            storageStatsManager = context.getSystemService(StorageStatsManager.class);
            size = storageStatsManager.getTotalBytes(UUID_DEFAULT);
        } catch (NoSuchFieldError | NoClassDefFoundError exception) {
            exception.printStackTrace();
        } catch (NullPointerException | IOException exception) {
            exception.printStackTrace();
        }
        return size;

    }
}
