package com.ebay.kr.main.domain.home.content.section;

/** The string hash the analytics sampling reads a device id by (31-based, as String's). */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hashOf(String value) {
        int hash = 0;
        for (int index = 0; index < value.length(); index++) {
            hash = hash * 31 + value.charAt(index);
        }
        return hash;
    }
}
