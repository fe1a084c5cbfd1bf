package com.ebay.kr.gmarket.feature.vip.composable;

import androidx.compose.foundation.B0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.p0_2;

import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import scroll.ScrollModifiers;

/**
 * Composable lambda over one reward popup. Variant 0 draws RewardPopupSummary, 1 draws
 * RewardPopupDetailList, and any other value draws a scrollable full-width column holding
 * RewardPopupContent.
 */
public final class VipPriceLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int variant;
    public final PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup;

    /**
     * This constructor always selects variant 2, the column branch.
     */
    public VipPriceLambda(PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup) {
        variant = 2;
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    changed.getClass();
                    // Variants 0 and 1 derive flags from the constant 1, not from changedArg or
                    // the constructor's changed argument.
                    int flags = androidx.compose.runtime.g_2.Z(1);
                    VipDetailComposableKt.RewardPopupSummary(popup, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.getClass();
                    int flags = androidx.compose.runtime.g_2.Z(1);
                    VipDetailComposableKt.RewardPopupDetailList(popup, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Scrollable full-width column hosting the reward popup content.
                    int changedValue = changed;
                    // Composes unless the two low bits equal 2. For example, changed 2 or 6 takes
                    // the W() path, while 0, 1 or 3 composes. T receives the low bit and this
                    // result.
                    boolean shouldCompose = (changedValue & 3) != 2;
                    int skipBit = changedValue & 1;
                    androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                    if (composerImpl.T(skipBit, shouldCompose)) {
                        B0_2 scrollState = androidx.compose.foundation.i_2.s(composer);
                        // One scrollState feeds both scrollEdge and i_2.t, so both see the same
                        // scroll position.
                        androidx.compose.ui.p_2 modifier = androidx.compose.foundation.i_2.t(ScrollModifiers.scrollEdge(J0_2.c(androidx.compose.ui.m_2.a,
                                1.0F), scrollState, 12, composer), scrollState, true, true);
                        androidx.compose.foundation.layout.y_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c,
                                androidx.compose.ui.b_2.m, composer, 0);
                        long keyHash = composerImpl.T;
                        // Folds the 64-bit key into an int by XOR of its high and low halves; for
                        // example, 0x0000000100000002 gives 3.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        p0_2 localMap = composerImpl.l();
                        androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, modifier);
                        androidx.compose.ui.node.g_2.N0.getClass();
                        Function0 factory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        // S chooses between creating the node through factory and calling q0();
                        // both paths then make the same W writes before the content.
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
                        Integer boxedKey = compoundKey;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxedKey);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
                        // Unlike VipDetailContentLambda, this passes no callback to
                        // RewardPopupContent.
                        VipDetailComposableKt.RewardPopupContent(popup, null, composer, 48);
                        composerImpl.p(true);
                    } else {
                        composerImpl.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public VipPriceLambda(PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem popup, int changed, int variant) {
        this.variant = variant;
        this.popup = popup;
    }
}
