/*
 * Logs a Bundle's contents recursively, with separators that grow with nesting depth. Also reads
 * typed values leniently from a Bundle entry or a plain Object. Readers return false, "" or -1
 * when a value is missing or of another type instead of throwing, so -1 also covers a real stored
 * -1. The Object overloads mirror the Bundle ones, and timestampToDate formats epoch milliseconds
 * in the device's default time zone.
 */
package com.quariza.shadowalk.utils;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;

/**
 * 定义了一些通用工具函数
 */
public class Utils {
    private static String TAG = "OEMConfigUtils";
    /**
     * @param depth  调用的深度
     * @return 分割线
     */
    public static String getSeparateStr(int depth)
    {
        // One block of five '=' for the top level plus one block per depth level. Depth 0 gives 5
        // characters and depth 2 gives 15.
        StringBuilder betweenStr=new StringBuilder("=====");
        for (int i=0;i<depth;i++)
        {
            betweenStr.append("=====");
        }
        return betweenStr.toString();
    }
    /**
     * 打印bundle中数据，
     * @param bundle
     * @param depth 值表示调用深度，因为可能出现嵌套调用
     */
    public static void showBundleData(Bundle bundle,int depth)
    {
        // A null bundle throws NullPointerException. Nested bundles are logged one level deeper.
        // The size printed for them is their own key count.
        String separateStr = getSeparateStr(depth);
        Set<String> set = bundle.keySet();
        for (String key:set)
        {
            // Keys mapped to null are skipped entirely and produce no log line.
            if(bundle.get(key)!=null) {
                if (bundle.get(key) instanceof  Bundle) {
                    Log.d(TAG,"key"+separateStr+">("+key +") val"+separateStr+">(size="+((Bundle) bundle.get(key)).keySet().size()+")");
                    showBundleData((Bundle) bundle.get(key),depth+1);
                }
                else if(bundle.get(key) instanceof Parcelable[]){
                    // An empty array produces no line at all for its key, because the length line
                    // sits inside the loop.
                    Parcelable[] parcelables = bundle.getParcelableArray(key);
                    // Bundle elements are logged one level deeper and other elements are logged
                    // as values. The length line is logged once per element.
                    for (Parcelable temp:parcelables){
                        Log.d(TAG,"key"+separateStr+">("+key +") val"+separateStr+">(length="+((Parcelable[]) bundle.get(key)).length+")");
                        if (temp instanceof Bundle) {
                            showBundleData((Bundle) temp,depth+1);
                        } else {
                            Log.d(TAG,"key"+separateStr+">("+key +") val"+separateStr+">("+temp+")");
                        }
                    }
                }
                else {
                    Log.d(TAG,"key"+separateStr+">("+key +") val"+separateStr+">("+bundle.get(key)+")");
                }
            }

        }
    }
    public static boolean isNullBundle(Bundle bundle,String key)
    {
        // True for a missing key, a null value or an empty String. An empty value of another type,
        // such as an empty array, counts as present.
        return bundle.get(key)==null||((bundle.get(key) instanceof  String)&&TextUtils.isEmpty(bundle.get(key).toString()));
    }


    public static boolean getBool(Bundle bundle, String condition){
        if(bundle.get(condition)!=null) {
            if (bundle.get(condition) instanceof Boolean) {
                // Only a stored Boolean is accepted; the String "true" gives false here, unlike
                // getBool(Object).
                return bundle.getBoolean(condition);
            }
        }
        return false;
    }

    public static String getString(Bundle bundle, String condition){
        if(bundle.get(condition)!=null) {
            if (bundle.get(condition) instanceof  String) {
                return bundle.getString(condition);
            }
        }
        return "";
    }

    public static int getInt(Bundle bundle, String condition){
        if(bundle.get(condition)!=null) {
            if (bundle.get(condition) instanceof  Integer) {
                return bundle.getInt(condition);
            }
            if (bundle.get(condition) instanceof  String) {
                // isDigitsOnly rejects signs and spaces, so "-5" yields -1. A digit string beyond
                // int range, such as "3000000000", throws NumberFormatException out of this
                // method.
                if(!TextUtils.isEmpty((String) bundle.get(condition))&&TextUtils.isDigitsOnly((String)bundle.get(condition))){
                    return Integer.valueOf((String) bundle.get(condition));
                }

            }
        }
        return -1;
    }

    public static boolean getBool(Object condition){
        if(condition instanceof Boolean) {
            return (Boolean)condition;
        }
        if(condition instanceof String) {
            if(TextUtils.isEmpty((String)condition)) return false;
            try {
                // Boolean.valueOf is true only for "true", ignoring case; any other text gives
                // false.
                return  Boolean.valueOf((String) condition);
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static String getString(Object condition){
        if(condition instanceof String) {
            return (String)condition;
        }
        return "";
    }

    public static int getInt(Object condition){
        if(condition instanceof Integer){
            return (Integer)condition;
        }else if(condition instanceof String){
            String val = (String)condition;
            if(!TextUtils.isEmpty(val)&&TextUtils.isDigitsOnly(val)){
                // Same rule as the Bundle overload: only unsigned digit strings convert, and
                // out-of-range digits throw NumberFormatException.
                return Integer.valueOf(val);
            }
        }
        return -1;
    }
    public static String timestampToDate(Object condition){
        long timestamp=0;
        if(condition instanceof String) {
            // The String is parsed as epoch milliseconds, and non-numeric text throws
            // NumberFormatException to the caller. An Integer is not a Long, so it falls to the
            // empty-string branch. "1000" and 1000L format the same instant, one second after the
            // epoch.
            timestamp = Long.parseLong((String) condition);
        }else if(condition instanceof Long){
            timestamp = (long)condition;
        }else {
            return "";
        }
        // A new SimpleDateFormat is built per call, using the default time zone. Results for the
        // same timestamp therefore differ between devices in different zones.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }
}
