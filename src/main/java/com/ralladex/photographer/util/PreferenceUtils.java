/*
 * Reads and writes string and int values in the app's private SharedPreferences file named
 * photographer; every method reopens that file through the given Context.
 */
package com.ralladex.photographer.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    //保存数据信息
    public static boolean putString(Context context, String key, String value)
    {
        SharedPreferences settings= context.getSharedPreferences("photographer", context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously on the calling thread and returns whether the write
        // succeeded.
        return editor.commit();
    }

    //获取 key 的数据信息
    public static String getString(Context context, String key){
        // Absent keys read as an empty string.
        return getStringOrDefault(context,key,"");

    }
    public static String getStringOrDefault(Context context, String key, String defaultParam){
        SharedPreferences settings= context.getSharedPreferences("photographer", context.MODE_PRIVATE);

        return settings.getString(key, defaultParam);
    }
    public static boolean putInt(Context context, String key, int value){
        SharedPreferences settings= context.getSharedPreferences("photographer",context.MODE_PRIVATE);
        SharedPreferences.Editor editor=settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }
    public static int getInt(Context context,String key){
        // Absent keys read as -1, which cannot be told apart from a stored -1; getIntOrDefault
        // lets callers choose another sentinel.
        return getIntOrDefault(context,key,-1);
    }
    public static int getIntOrDefault(Context context,String key,int defaultParam){
        SharedPreferences settings= context.getSharedPreferences("photographer",context.MODE_PRIVATE);
        return settings.getInt(key, defaultParam);
    }
}
