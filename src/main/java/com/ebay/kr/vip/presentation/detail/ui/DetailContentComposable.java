package com.ebay.kr.vip.presentation.detail.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import kotlin.Unit;

import resources.ColorResources;
import viewdata.VipItemData;

/**
 * Compose body that lays out the reward title and the reward detail for vipItem. invoke receives
 * the content supplier, the composer and an int of flag bits.
 */
public final class DetailContentComposable implements kotlin.jvm.functions.Function3 {

    public final VipItemData vipItem;
    public final DetailFragment fragment;

    public DetailContentComposable(VipItemData vipItem, DetailFragment fragment) {
        this.vipItem = vipItem;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) obj;
        Composer composer = (Composer) obj2;
        int i3 = (Integer) obj3;
        // Mask 6 covers bits 1 and 2, which belong to the first argument. When the caller left
        // both clear, 4 or 2 is set here from h(content).
        if ((i3 & 6) == 0) {
            i3 |= ((ComposerImpl) composer).h(content) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the body when the inputs are unchanged
        if (composerImpl.T(i3 & 1, (i3 & 19) != 18)) {

            androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
            androidx.compose.foundation.layout.y_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.b_2.m, composer, 0);
            // Folds the 64-bit value into an int by XORing its high and low halves. For example,
            // 0x0000_0001_0000_0002 becomes 3.
            int keyHash = (int) (composerImpl.T ^ (composerImpl.T >>> 32));
            p0_2 compositionLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 composedModifier = ComposedModifierKt.c(composer, modifier);

            // Inline layout node emission for the column
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, compositionLocalMap);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, Integer.valueOf(keyHash));
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, composedModifier);

            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            VipItemData vipItem = this.vipItem;
            PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem detailItem;
            String str;
            // Falls back to an empty title when vipItem, its detail or its extra rewards are null.
            // The cast throws ClassCastException for a non-null vipItem that is not a RewardItem.
            if (vipItem == null || (detailItem = ((PriceViewInfoItem.PriceAreaInfoItem.RewardItem) vipItem).getDetail()) == null || (str = detailItem.getExtraRewards()) == null) {
                str = "";
            }
            // (i3 & 0xe) == 4 holds only when bit 2 is set for content. The non-short-circuit |
            // runs every call on each pass; || would skip the later calls once one is true.
            boolean changed = (i3 & 0xe) == 4 | (composerImpl.h(view) | composerImpl.h(vipItem));
            Object rememberedValue = composerImpl.Q();

            androidx.compose.runtime.d_2 emptyValue = androidx.compose.runtime.i_2.a;
            // A new DetailDispatchAction is built only when an input changed or the stored value
            // is emptyValue. Otherwise the stored instance is reused.
            if (changed || rememberedValue == emptyValue) {
                DetailDispatchAction detailDispatchAction = new DetailDispatchAction(content, 1, view, vipItem);
                composerImpl.n0(detailDispatchAction);
                rememberedValue = detailDispatchAction;
            }
            VipDetailComposableKt.RewardTitle(str, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
            androidx.compose.material3.v_2.d(null, 1.0f, ColorResources.colorResource(composer, 2131099845), composer, 48, 1);

            PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem detail = vipItem != null
                    ? ((PriceViewInfoItem.PriceAreaInfoItem.RewardItem) vipItem).getDetail() : null;

            DetailFragment fragment = this.fragment;
            boolean changed2 = composerImpl.h(fragment) | composerImpl.h(view);
            Object rememberedValue2 = composerImpl.Q();
            // Same reuse rule as the title callback, keyed on fragment and view.
            if (changed2 || rememberedValue2 == emptyValue) {
                ClickActionHandler actionHandler = new ClickActionHandler(fragment, view);
                composerImpl.n0(actionHandler);
                rememberedValue2 = actionHandler;
            }
            VipDetailComposableKt.RewardDetail(detail, (kotlin.jvm.functions.Function1) rememberedValue2, composer, 0);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }

        return Unit.INSTANCE;
    }
}
