/*
 * Two static composition locals, primaryTextStyle and secondaryTextStyle, are created once when
 * the class loads. Each gets its own ServiceProvider(11) as the factory used when nothing above
 * the reader provides a value. Because they are static locals, providing a new value recomposes
 * the whole subtree under the provider.
 */
package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.ebay.kr.ralmelix.common.ServiceProvider;

public final class ComposeConstants {
    public static final ProvidableCompositionLocal primaryTextStyle;
    public static final ProvidableCompositionLocal secondaryTextStyle;

    public static final ComposeConstants INSTANCE = new ComposeConstants();

    static {
        ServiceProvider provider = new ServiceProvider(11);
        primaryTextStyle = CompositionLocalKt.staticCompositionLocalOf(provider);
        ServiceProvider provider2 = new ServiceProvider(11);
        secondaryTextStyle = CompositionLocalKt.staticCompositionLocalOf(provider2);
    }

}
