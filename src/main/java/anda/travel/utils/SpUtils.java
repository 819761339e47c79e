package anda.travel.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SharedPreferences
 */
public final class SpUtils {
    /**
     * Every value lives in this one private preferences file.
     */
    private static final String prefName = "Anda";
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    /**
     * 判断SharedPreferences内是否包含指定键名的数据
     *
     * @param key 键
     * @return true 包含<br>false 不包含
     */
    public static boolean contains(String key) {
        return getPreferences().contains(key);
    }

    /**
     * 获取Boolean数据
     *
     * @param key 键
     * @return true 有该键值对就返回该Boolean数据<br>
     * false 没有该键值对就平淡地返回false
     */
    public static boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    /**
     * 获取Boolean数据
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return true 有该键值对就返回该Boolean数据<br>
     * false 没有该键值对就返回默认值
     */
    public static boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    /**
     * The editor is created once and reused; each put commits straight away.
     */
    private static SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = getPreferences().edit();
        }
        return editor;
    }

    /**
     * 获取Float数据
     *
     * @param key 键
     * @return 有该键值对就返回该Float数据<br>
     * -1 没有该键值对就返回默认值
     */
    public static float getFloat(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return getFloatOrDefault(key, -1);
    }

    /**
     * 获取Float数据
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 有该键值对就返回该Float数据<br>
     * 默认值 没有该键值对就返回默认值
     */
    public static float getFloatOrDefault(String key, float defaultValue) {
        // Reading a key stored under another type throws ClassCastException.
        return getPreferences().getFloat(key, defaultValue);
    }

    /**
     * 获取Integer数据
     *
     * @param key 键
     * @return 有该键值对就返回该Integer数据<br>
     * -1 没有该键值对就返回默认值
     */
    public static int getInt(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return getIntOrDefault(key, -1);
    }

    /**
     * 获取Integer数据
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 有该键值对就返回该Integer数据<br>
     * 默认值 没有该键值对就返回默认值
     */
    public static int getIntOrDefault(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static <T> List<T> getList(String key, Class<T> clazz) {

        // Lists are kept under "List-" + key, apart from plain keys, so contains2 and remove2 with
        // the bare key never reach them.
        String value = getPreferences().getString("List-" + key, "");
        // putList stores "" for a null or empty list, so it reads back as an empty list, never
        // null.
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }

        // Unparsable JSON also yields an empty list instead of throwing.
        try {
            return JSON.parseArray(value, clazz);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取Long数据
     *
     * @param key 键
     * @return 有该键值对就返回该Long数据<br>
     * -1 没有该键值对就返回默认值
     */
    public static long getLong(String key) {
        // A stored -1 cannot be told apart from a missing key.
        return getLongOrDefault(key, -1);
    }

    /**
     * 获取Long数据
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 有该键值对就返回该Long数据<br>
     * 默认值 没有该键值对就返回默认值
     */
    public static long getLongOrDefault(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    /**
     * 获取Object对象
     *
     * @param <T>   对象类型
     * @param key   键
     * @param clazz 对象的类
     * @return 解析出的对象 没有就返回null
     */
    public static <T> T getObject(String key, Class<T> clazz) {

        // Objects are kept under "Object-" + key. Null means never stored or stored as null.
        String value = getPreferences().getString("Object-" + key, null);
        if (value == null) {
            return null;
        }
        return JSON.parseObject(value, clazz);
    }


    /**
     * Created on first use, so Utilnews.getContext() must be available by then.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = Utilnews.getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    /**
     * 获取String数据
     *
     * @param key 键
     * @return 该键值对的String数据 没有就返回null
     */
    public static String getString(String key) {
        return getStringOrDefault(key, null);
    }

    /**
     * 获取String数据
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 该键值对的String数据 没有就返回默认值
     */
    public static String getStringOrDefault(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    /**
     * 获取StringSet数据
     *
     * @param key 键
     * @return 该键值对的StringSet数据 没有就返回空集合
     */

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Set<String> getStringSet(String key) {
        // Sets are kept under "StringSet-" + key; a missing key gives a new empty set.
        return getPreferences().getStringSet("StringSet-" + key, new HashSet<String>());
    }

    /**
     * 存入Boolean数据
     *
     * @param key   键
     * @param value 要存储的值
     * @return true 存储成功<br>false 存储失败
     */
    public static boolean putBoolean(String key, boolean value) {
        return getEditor().putBoolean(key, value).commit();
    }

    /**
     * 存入Float数据
     *
     * @param key   键
     * @param value 要存储的值
     * @return true 存储成功<br>false 存储失败
     */
    public static boolean putFloat(String key, float value) {
        return getEditor().putFloat(key, value).commit();
    }

    /**
     * 存入Integer数据
     *
     * @param key   键
     * @param value 要存储的值
     * @return true 存储成功<br>false 存储失败
     */
    public static boolean putInt(String key, int value) {
        return getEditor().putInt(key, value).commit();
    }

    public static void putList(String key, List list) {
        String value;
        if (list == null || list.size() == 0) {
            value = "";
        } else {
            value = JSON.toJSONString(list);
        }
        // Unlike the other puts, the commit result is dropped.
        getEditor().putString("List-" + key, value).commit();
    }

    /**
     * 存入Long数据
     *
     * @param key   键
     * @param value 要存储的值
     * @return true 存储成功<br>false 存储失败
     */
    public static boolean putLong(String key, long value) {
        return getEditor().putLong(key, value).commit();
    }

    /**
     * 存入Object数据
     *
     * @param key   key
     * @param value value
     */
    public static void putObject(String key, Object value) {

        // Putting a null string removes the entry, so getObject then returns null.
        getEditor().putString("Object-" + key,
                value == null ? null : JSON.toJSONString(value)).commit();
    }

    /**
     * 存入String数据
     *
     * @param key   键
     * @param value 要存储的值
     * @return true 存储成功<br>false 存储失败
     */

    public static boolean putString(String key, String value) {
        return getEditor().putString(key, value).commit();
    }

    /**
     * 存入StringSet数据
     *
     * @param key   键
     * @param value 要存储的值
     * @return true 存储成功<br>false 存储失败
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static boolean putStringSet(String key, Set<String> value) {
        return getEditor().putStringSet("StringSet-" + key, value).commit();
    }

    /**
     * 移除指定键名的数据
     *
     * @param key 键
     * @return true 移除成功<br>false 移除失败
     */
    public static boolean remove(String key) {
        // Removes only the plain key, not the prefixed List-, Object- or StringSet- entries.
        return getEditor().remove(key).commit();
    }
}
