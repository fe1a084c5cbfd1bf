// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// reads typed values out of string or object maps; a missing or unreadable value gives the default
// (0, or null for strings).
package com.taobao.message.kit.util;

import java.util.Map;

public class ValueUtil {
    public static String getString(Map<String, ?> map, String key) {
        return getString(map, key, null);
    }

    public static String getString(Map<String, ?> map, String key, String defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static int getInteger(Object value) {
        return getInteger(value, 0);
    }

    public static int getInteger(Object value, int defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static int getInteger(Map<String, ?> map, String key) {
        return getInteger(map, key, 0);
    }

    public static int getInteger(Map<String, ?> map, String key, int defaultValue) {
        return getInteger(map == null ? null : map.get(key), defaultValue);
    }

    public static long getLong(Object value) {
        return getLong(value, 0L);
    }

    public static long getLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(String.valueOf(value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static long getLong(Map<String, ?> map, String key) {
        return getLong(map, key, 0L);
    }

    public static long getLong(Map<String, ?> map, String key, long defaultValue) {
        return getLong(map == null ? null : map.get(key), defaultValue);
    }

    public static boolean getBoolean(Map<String, ?> map, String key, boolean defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }
}
