// Stand-in for the UT (User Track) analytics SDK (com.ut), which no registry serves: the device id
// (utdid), made once per install and kept in shared preferences.
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UTDevice {
    private static final String PREFS = "ut_device";
    private static final String KEY = "utdid";

    public static synchronized String getUtdid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String utdid = prefs.getString(KEY, null);
        if (utdid == null) {
            utdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY, utdid).apply();
        }
        return utdid;
    }
}
