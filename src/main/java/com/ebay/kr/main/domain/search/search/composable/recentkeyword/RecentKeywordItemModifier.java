/*
 * Makes a keyword entry clickable: invoked with a Modifier and a Composer, it returns that
 * modifier with a click handler that runs a RecentKeywordSearchAction built from onSearch,
 * baseParams, keyword and asn. The interaction source is remembered in a replace group with the
 * same key and the same C_2.v fallback as RecentKeywordDismissModifier.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import app.compose.jvm.ClickableJvm;

public final class RecentKeywordItemModifier implements Function3 {
    public final Function1 onSearch;
    public final Map baseParams;
    public final String keyword;
    public final int asn;

    public RecentKeywordItemModifier(Function1 onSearch, Map baseParams, String keyword, int asn) {
        this.onSearch = onSearch;
        this.baseParams = baseParams;
        this.keyword = keyword;
        this.asn = asn;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1481313578);
        Object remembered = composerImpl.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = C_2.v(composerImpl);
        }
        // A new RecentKeywordSearchAction is built on every invoke; only the interaction source is
        // remembered.
        Modifier clickableModifier = ClickableJvm.clickable(modifier, (MutableInteractionSource) remembered, null, false, null, new RecentKeywordSearchAction(this.onSearch, this.baseParams, this.keyword, this.asn), 28);
        composerImpl.endReplaceGroup();
        return clickableModifier;
    }
}
