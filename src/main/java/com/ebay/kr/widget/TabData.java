package com.ebay.kr.widget;

import java.util.HashMap;

/**
 * One tab of the item page's tab indicator: its title, whether it is selected and whether the
 * tabs share the width equally, and the text values the indicator stores on it (the item count,
 * the width weight, the shop type), read back as text, number or flag.
 */
public class TabData {
    public String title;
    public boolean selected;
    public boolean equalWidth;

    private final HashMap<String, String> values = new HashMap<>();

    public TabData() {
    }

    public TabData(String title) {
        this.title = title;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    /** The value stored under [key], or null. */
    public String getString(String key) {
        return values.get(key);
    }

    /** The value under [key] as a number; 0 when it is missing or not a number. */
    public float getFloat(String key) {
        String value = values.get(key);
        if (value == null || value.isEmpty()) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** The value under [key] as a whole number; 0 when it is missing or not one. */
    public int getInt(String key) {
        String value = values.get(key);
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True only when the value under [key] is "true". */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(values.get(key));
    }
}
