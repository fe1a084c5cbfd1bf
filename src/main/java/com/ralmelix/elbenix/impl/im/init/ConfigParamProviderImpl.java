package com.ralmelix.elbenix.impl.im.init;

import android.app.ProgressDialog;
import android.content.Context;

import com.taobao.message.kit.provider.ConfigParamProvider;

import java.util.Map;

import elbenix.config.ImConfig;

/** [ConfigParamProvider] implementation. [getConfigParams] returns the shared
 * [ImConfig.defaultParams] map itself, not a copy.
 * [getProgressDialog] creates a fresh [ProgressDialog]. [getBuyerCountryFlag] always returns 0. */
public final class ConfigParamProviderImpl implements ConfigParamProvider {

    @Override
    public Map getConfigParams() {
        return (Map) ImConfig.defaultParams;
    }

    @Override
    public ProgressDialog getProgressDialog(final Context context) {
        // A null context yields null instead of a dialog, so callers must check the result.
        if (context == null) {
            return null;
        }
        return new ProgressDialog(context);
    }

    @Override
    public int getBuyerCountryFlag(final String buyerId) {
        // The buyer id is ignored; every buyer gets 0.
        return 0;
    }
}
