/*
 * Stand-in for com.taobao.accs.asp.APreferencesManager of the ACCS push SDK (Alibaba), which no
 * public registry serves: hands out the app's ordinary shared preferences.
 */
package com.taobao.accs.asp;

import android.content.Context;
import android.content.SharedPreferences;

public class APreferencesManager {
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
