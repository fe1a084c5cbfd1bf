// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// parameters the host app gives the message screens.
package com.taobao.message.kit.provider;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.Map;

public interface ConfigParamProvider {
    Map getConfigParams();
    ProgressDialog getProgressDialog(Context context);
    int getBuyerCountryFlag(String buyerId);
}
