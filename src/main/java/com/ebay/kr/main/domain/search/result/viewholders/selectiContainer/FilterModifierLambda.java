/*
 * Builds a clickable Modifier in one of five variants. Each variant casts the stored handler and
 * data to its own pair of types and wraps them in a FilterActionHandler. invoke takes the base
 * modifier, the Composer and an int, which is unboxed and otherwise ignored. Every branch follows
 * the same order: open a replace group, get an interaction source, chain ClickableJvm.clickable
 * onto the base modifier, close the group and return the result. The FilterActionHandler variant
 * differs from this class's variant: 0 maps to 1, 1 to 2, 2 to 3, 3 to 6, and any other value to
 * 7.
 */
package com.ebay.kr.main.domain.search.result.viewholders.selectiContainer;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.FilterActionHandler;
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.KeywordItemViewData;

import app.listing.SrpDaPremiumBannerViewData;
import app.compose.jvm.ClickableJvm;

public final class FilterModifierLambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    /**
     * The field is typed as the common kotlin.Function supertype so one field can hold either a
     * Function0 or a Function1; each branch casts it back.
     */
    public final kotlin.Function handler;
    /**
     * This is typed as Object for the same reason, and the cast in each branch decides the
     * required type.
     */
    public final Object data;

    /**
     * Handler and data must match the variant. Variant 0 takes a one-arg function and
     * ItemCardSelectiTitleData, 1 a no-arg function and MutableState, 2 a one-arg function and
     * KeywordItemViewData, and 3 a one-arg function and Q1_2. Any other value takes a one-arg
     * function and ItemCardGeneralViewModelData. A mismatch throws ClassCastException when
     * invoked.
     */
    public FilterModifierLambda(kotlin.Function handler, Object data, int i) {
        this.variant = i;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Every branch opens its group with the same key, and endReplaceGroup must run
                // before the return so that the group is closed on every path.
                composerImpl.startReplaceGroup(-1481313578);
                Object rememberedSource = composerImpl.rememberedValue();
                // If rememberedValue gives back Composer.Companion.getEmpty(), a fresh source
                // comes from C_2.v. Otherwise the remembered object is cast to
                // MutableInteractionSource, so a slot holding any other type throws
                // ClassCastException.
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == androidx.compose.runtime.Composer.Companion.getEmpty() ? C_2.v(composerImpl) : rememberedSource);
                ItemCardSelectiTitleData titleData = (ItemCardSelectiTitleData) this.data;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.handler;
                // A new FilterActionHandler of variant 1 is created on every call, carrying
                // onClick and titleData.
                androidx.compose.ui.Modifier modifierK = ClickableJvm.clickable(modifier, interactionSource, null, false, null, new FilterActionHandler(onClick, 1, titleData), 28);
                composerImpl.endReplaceGroup();
                return modifierK;
            }
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1481313578);
                Object rememberedSource = composerImpl.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == androidx.compose.runtime.Composer.Companion.getEmpty() ? C_2.v(composerImpl) : rememberedSource);
                // Only this variant casts handler to Function0, and its data is a MutableState
                // rather than a view-data object.
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.handler;
                MutableState state = (MutableState) this.data;
                androidx.compose.ui.Modifier modifierK = ClickableJvm.clickable(modifier, interactionSource, null, false, null, new FilterActionHandler(onClick, 2, state), 28);
                composerImpl.endReplaceGroup();
                return modifierK;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1481313578);
                Object rememberedSource = composerImpl.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == androidx.compose.runtime.Composer.Companion.getEmpty() ? C_2.v(composerImpl) : rememberedSource);
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.handler;
                KeywordItemViewData keywordData = (KeywordItemViewData) this.data;
                // The keyword branch passes handler variant 3, one step above this class's variant
                // 2.
                androidx.compose.ui.Modifier modifierK = ClickableJvm.clickable(modifier, interactionSource, null, false, null, new FilterActionHandler(onClick, 3, keywordData), 28);
                composerImpl.endReplaceGroup();
                return modifierK;
            }
            case 3: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1481313578);
                Object rememberedSource = composerImpl.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == androidx.compose.runtime.Composer.Companion.getEmpty() ? C_2.v(composerImpl) : rememberedSource);
                // Variant 3 casts data to SrpDaPremiumBannerViewData, and the handler it builds
                // has variant 6.
                SrpDaPremiumBannerViewData bannerData = (SrpDaPremiumBannerViewData) this.data;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.handler;
                androidx.compose.ui.Modifier modifierK = ClickableJvm.clickable(modifier, interactionSource, null, false, null, new FilterActionHandler(onClick, 6, bannerData), 28);
                composerImpl.endReplaceGroup();
                return modifierK;
            }
            // Any variant other than 0 to 3 lands here, casts data to ItemCardGeneralViewModelData
            // and uses handler variant 7.
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1481313578);
                Object rememberedSource = composerImpl.rememberedValue();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == androidx.compose.runtime.Composer.Companion.getEmpty() ? C_2.v(composerImpl) : rememberedSource);
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.handler;
                ItemCardGeneralViewModelData itemData = (ItemCardGeneralViewModelData) this.data;
                androidx.compose.ui.Modifier modifierK = ClickableJvm.clickable(modifier, interactionSource, null, false, null, new FilterActionHandler(onClick, 7, itemData), 28);
                composerImpl.endReplaceGroup();
                return modifierK;
            }
        }
    }
}
