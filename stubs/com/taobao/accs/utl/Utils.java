/*
 * Stand-in for com.taobao.accs.utl.Utils of the ACCS push SDK (Alibaba), which no public registry
 * serves: clearing the Agoo bind cache drops what TaobaoRegister keeps of the device binding.
 */
package com.taobao.accs.utl;

import android.content.Context;

public class Utils {
    public static void clearAgooBindCache(Context context) {
        context.getSharedPreferences("AGOO_BIND", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
