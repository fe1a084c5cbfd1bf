package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.runtime.t_2;

import com.ebay.kr.ralmelix.common.ServiceProvider;

public final class ComposeConstants {
    public static final t_2 primaryTextStyle;
    public static final t_2 secondaryTextStyle;

    public static final ComposeConstants INSTANCE = new ComposeConstants();

    static {
        // Each style gets its own ServiceProvider instance, both built with the same argument 11.
        ServiceProvider provider = new ServiceProvider(11);
        primaryTextStyle = new t_2(provider);
        ServiceProvider provider2 = new ServiceProvider(11);
        secondaryTextStyle = new t_2(provider2);
    }

}
