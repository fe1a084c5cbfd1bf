/*
 * Runs one of five behaviours over a single stored List, selected by mode. Modes 0 and 1 hand the
 * list to AdditionalItemList or OptionList. Mode 2 shows it in a LazyColumn spaced by 8 and keeps
 * the content lambda until the list instance changes. Mode 3 draws each element as a VipItem card
 * of fixed width. Any other mode is not composable at all: it takes a CharSequence and a start
 * index and returns a Pair of the index and length of the earliest match among the list's strings,
 * or null when nothing matches.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.jvm.ArrangementJvm;

public final class VipListSectionLambda implements Function2 {
    public final int mode;
    /**
     * The element type depends on mode: ActionHandler2 in mode 3, String in the search mode, and
     * anything the callee accepts in modes 0 to 2. Only mode 2 tolerates null.
     */
    public final List items;

    public VipListSectionLambda(int i, int i2, List list) {
        this.mode = i2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pair2;
        int intValue;
        Object t;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from updateChangedFlags(1); the caller's int is unboxed and
                // dropped.
                VipDetailComposableKt.AdditionalItemList(this.items, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                VipDetailComposableKt.OptionList(this.items, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                // shouldExecute receives whether bits 0 and 1 of the flags differ from 2, plus bit
                // 0. When it returns false, skipToGroupEnd runs instead of the body.
                if (composerImpl.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    List list = this.items;
                    // A null list still opens and closes a replace group, using a key distinct
                    // from the non-null branch, so the two outcomes never share a group.
                    if (list == null) {
                        composerImpl.startReplaceGroup(2022765774);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2022765775);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(8);
                        // The stored CardWidth(0, list) is rebuilt only when changedInstance
                        // reports a different list instance or nothing has been stored yet. A list
                        // mutated in place keeps the old lambda.
                        boolean listChanged = composerImpl.changedInstance(list);
                        Object Q = composerImpl.rememberedValue();
                        if (listChanged || Q == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            Q = new CardWidth(0, list);
                            composerImpl.updateRememberedValue(Q);
                        }
                        // Only the arrangement and the remembered content lambda are supplied;
                        // every other parameter is left at null, false or the callee's default.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, arrangement, null, null, false, null, (Function1) Q, composer3, 24576, 495);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer4;
                if (composerImpl2.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Unchecked cast: each element must be a carousel card (ActionHandler2) or iteration throws
                    // ClassCastException.
                    for (app.shop.viewdata.ActionHandler2 itemCardData : (List<app.shop.viewdata.ActionHandler2>) this.items) {
                        // Every card gets the same fixed width, taken from
                        // VipCarouselV3Module.cardWidth.
                        cardsize.CardSize cardSpec = cardsize.CardSizeKt.fixedWidth(VipCarouselV3Module.cardWidth);
                        // The two rememberedValue reads happen in this order for each element,
                        // because remembered slots are matched by position. Each slot is filled
                        // only when it holds the empty marker and is never rebuilt afterwards.
                        Object Q2 = composerImpl2.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (Q2 == empty) {
                            // The first callback slot holds a HookingPurchaseLambda with variant
                            // 7, and the second holds one with variant 5.
                            Q2 = new com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda((byte) 0, 7);
                            composerImpl2.updateRememberedValue(Q2);
                        }
                        Function1 function1 = (Function1) Q2;
                        Object Q3 = composerImpl2.rememberedValue();
                        if (Q3 == empty) {
                            Q3 = new com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingPurchaseLambda((byte) 0, 5);
                            composerImpl2.updateRememberedValue(Q3);
                        }
                        // The remembered Function1 values go in as the fifth and sixth arguments,
                        // true goes in the fourth, and null in the third and seventh.
                        VipDetailComposableKt.VipItem(itemCardData, cardSpec, null, true, function1, (Function1) Q3, null, composer4, 224256, 68);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Finds the first of the given strings occurring at or after the start index; returns (index, length).
                CharSequence charSequence = (CharSequence) obj;
                int intValue4 = ((Number) obj2).intValue();
                Collection collection = (Collection) this.items;
                pair2 = null;
                // With exactly one string, this is a plain case-sensitive indexOf from the start
                // index. For example, "abcabc" searched for ["bc"] from 2 finds index 4, so the
                // result is (4, 2).
                if (collection.size() == 1) {
                    String str = (String) kotlin.collections.CollectionsKt.single((Iterable) collection);
                    int y0 = kotlin.text.StringsKt.indexOf(charSequence, str, intValue4, false);
                    if (y0 >= 0) {
                        pair2 = new Pair(Integer.valueOf(y0), str);
                    } else {
                        pair2 = null;
                    }
                } else {
                    // A negative start is clamped to 0. The range runs up to and including length,
                    // so an empty string in the list can match at the very end.
                    intValue4 = intValue4 < 0 ? 0 : intValue4;
                    kotlin.ranges.IntProgression intProgression = new kotlin.ranges.IntRange(intValue4, charSequence.length());
                    boolean z = charSequence instanceof String;
                    int i = intProgression.getStep();
                    intValue = intProgression.getLast();
                    // An IntRange always has step 1, so the loop runs only when start is at most
                    // length; a start past the end falls through and returns null.
                    if (i > 0 && intValue4 <= intValue || i < 0 && intValue <= intValue4) {
                        while (true) {
                            // At each position the list is scanned in order and the first string
                            // that matches there wins. For example, "abcd" with ["b", "bc"] from 0
                            // gives (1, 1), not (1, 2).
                            Iterator it = ((Iterable) collection).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    t = null;
                                    break;
                                }
                                t = it.next();
                                String str2 = (String) t;
                                // String receivers use String.regionMatches directly, and other
                                // CharSequences go through regionMatchesImpl with ignoreCase
                                // false; both are case-sensitive.
                                if (z) {
                                    if (str2.regionMatches(0, (String) charSequence, intValue4, str2.length())) {
                                        break;
                                    }
                                } else if (kotlin.text.StringsKt.regionMatchesImpl(str2, 0, charSequence, intValue4, str2.length(), false)) {
                                    break;
                                }
                            }
                            String str3 = (String) t;
                            if (str3 != null) {
                                pair2 = new Pair(Integer.valueOf(intValue4), str3);
                                break;
                            }
                            // The loop exits after the final position, which equals length, has
                            // been tried, rather than stepping past it.
                            if (intValue4 == intValue) {
                                break;
                            }
                            intValue4 += i;
                        }
                    }
                }
                // Turns the internal (index, matched string) pair into (index, length of the
                // match), or null when nothing matched.
                if (pair2 != null) {
                    Object first = pair2.getFirst();
                    String str4 = (String) pair2.getSecond();
                    return new Pair(first, Integer.valueOf(str4.length()));
                }
                return null;
        }
    }

    /**
     * Two-argument form in which the first argument is the mode.
     */
    public VipListSectionLambda(int i, List list) {
        this.mode = i;
        this.items = list;
    }
}
