/*
 * Builds a clickable Modifier as a Function3 of a Modifier, a Composer and an unused third
 * argument. It remembers an interaction source inside a replace group and wires the click to a
 * RecentKeywordMenuAction of kind 0, which first runs onClick and then launches a coroutine in
 * coroutineScope that is given focusRequester.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.ClickableJvm;

public final class RecentKeywordDismissModifier implements Function3 {
    public final Function0 onClick;
    public final CoroutineScope coroutineScope;
    public final FocusRequester focusRequester;

    public RecentKeywordDismissModifier(Function0 onClick, CoroutineScope coroutineScope, FocusRequester focusRequester) {
        this.onClick = onClick;
        this.coroutineScope = coroutineScope;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1481313578);
        Object remembered = composerImpl.rememberedValue();
        // The value comes from C_2.v only when the slot holds the empty sentinel; otherwise the
        // stored instance is reused, so the same interaction source survives recomposition.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = C_2.v(composerImpl);
        }
        Modifier clickableModifier = ClickableJvm.clickable(modifier, (MutableInteractionSource) remembered, null, false, null, new RecentKeywordMenuAction(this.onClick, 0, this.coroutineScope, this.focusRequester), 28);
        composerImpl.endReplaceGroup();
        return clickableModifier;
    }
}
