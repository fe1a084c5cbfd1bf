/*
 * Function2 holding three unrelated composable calls, chosen by variant and fed from generic
 * fields whose types depend on it. Variant 0 calls VipDetailInfo with an image, two lists, a
 * popup, a landing item, a listener and a modifier. Variant 1 calls ItemListSection. Any other
 * variant, built by the constructor taking the card list, emits one BroadcastItemCard per card, or
 * skips the group when nothing changed. Each constructor fixes its variant, and invoke() casts the
 * fields back to the types that constructor took.
 */
package com.ebay.kr.gmarket.feature.vip.composable;

import com.ebay.kr.main.domain.home.content.section.composable.v2module.BroadcastCardItem;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.AdapterStateCollector;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model.ImageInfo;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;

public final class VipSectionLambda implements Function2 {
    // Selects which composable this lambda invokes; the meaning of the other fields depends on it.
    public final int variant;
    public final Object second;
    /**
     * Variant 0: changed bits for VipDetailInfo; variants 1 and 2: a plain int forwarded to
     * ItemListSection or to each BroadcastItemCard.
     */
    public final int number;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function1 listener;
    public final Object sixth;

    /**
     * Variant 2: second is the card list, first the Dp, third the Float, fourth the
     * String, fifth the lazy.B_2 value, and sixth a Function1.
     */
    public VipSectionLambda(int number, Function1 listener, Function1 sixth, androidx.compose.foundation.lazy.LazyListState fifth, Float third, String fourth, ArrayList second, Dp first) {
        // fifth here is a LazyListState, and listener is the first of the two Function1 values.
        variant = 2;
        this.second = second;
        this.number = number;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.listener = listener;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Example: number 6 gives updateChangedFlags(7), forcing the low bit on.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                    Function1 listener = this.listener;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.sixth;
                    // Variant 0 layout: second is the ImageInfo, first and third the lists, fourth
                    // the popup, fifth the landing item, sixth the Modifier.
                    VipDetailComposableKt.VipDetailInfo((ImageInfo) this.second, (List) first, (List) third,
                            (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem) fourth,
                            (PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem) fifth, listener, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Flags come from 1; number is passed on as an ordinary argument.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Object second = this.second;
                    Function1 listener = this.listener;
                    Function1 sixth = (Function1) this.sixth;
                    AdapterStateCollector.ItemListSection((List) first, (List) second,
                            (Float) third, (String) fourth, number, (androidx.compose.foundation.lazy.LazyListState) fifth, listener, sixth, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Both values go to shouldExecute: low bits equal to 2 with the force bit
                    // clear allow a skip; e.g. changed 2 skips, 3 composes.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                        // Cards are emitted in list order and all share the same number, Dp,
                        // Float, String, list state and both callbacks; an empty list emits
                        // nothing.
                        for (BroadcastCardItem card : (ArrayList<BroadcastCardItem>) this.second) {
                            AdapterStateCollector.BroadcastItemCard(card.component, card.videoData, number,
                                    (Dp) first, (Float) third, (String) fourth, (androidx.compose.foundation.lazy.LazyListState) fifth, this.listener,
                                    (Function1) this.sixth, null, true, composer, 0, 6, 512);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor; the changed argument is not stored, as invoke() builds flags from 1.
     */
    public VipSectionLambda(List first, List second, Float third, String fourth, int number, androidx.compose.foundation.lazy.LazyListState fifth, Function1 listener, Function1 sixth,
            int changed) {
        variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.number = number;
        this.fifth = fifth;
        this.listener = listener;
        this.sixth = sixth;
    }

    /**
     * Variant 0 constructor; number is kept and later used as the changed bits for VipDetailInfo.
     */
    public VipSectionLambda(ImageInfo second, List first, List third, PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem fourth,
            PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem fifth, Function1 listener, androidx.compose.ui.Modifier sixth, int number) {
        variant = 0;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.listener = listener;
        this.sixth = sixth;
        this.number = number;
    }
}
