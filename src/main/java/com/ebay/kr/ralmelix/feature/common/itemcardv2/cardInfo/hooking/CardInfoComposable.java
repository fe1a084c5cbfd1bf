/*
 * Compose restart lambda that keeps its captured arguments in shared Object and boolean fields and
 * casts them back in invoke by kind: 0 reruns renderInfoList, 1 GdsDialog, 2 CardActionButton and
 * 3 renderInfoRow. Each constructor fixes the kind and fills the fields in that kind's layout, so
 * the casts in invoke line up only for objects built through them. The composer comes from
 * invoke's first argument and its second is ignored; the flags passed on are the stored changed
 * value with its lowest bit set, run through updateChangedFlags.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import com.ralmelix.elbenix.im.common.GdsDialogKt;
import com.ralmelix.elbenix.im.message.detail.bubble.CardBubbleDefaults;

import hooking.HomeHookingPurchaseData;

import java.util.List;

import kotlin.Unit;

// Recomposition callback; kind selects which composable is re-invoked with the captured arguments.
public final class CardInfoComposable implements Function2 {
   public final int kind;
   public final Object $bigCardOrderedSelection;
   public final boolean $forceSelected;
   public final Object $hookedCardInfoData;
   public final int $$changed;
   public final Object $modifier;

   /**
    * Builds kind 0, with each argument in the field its name matches.
    */
   public CardInfoComposable(androidx.compose.ui.Modifier modifier, HomeHookingPurchaseData hookedCardInfoData, State bigCardOrderedSelection, boolean forceSelected, int changed) {
      this.kind = 0;
      this.$modifier = modifier;
      this.$hookedCardInfoData = hookedCardInfoData;
      this.$bigCardOrderedSelection = bigCardOrderedSelection;
      this.$forceSelected = forceSelected;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // A kind outside 0, 1 and 3 falls to default and casts the fields as kind 2 lays them out.
      switch (this.kind) {
         case 0: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CardInfoComposeKt.renderInfoList((androidx.compose.ui.Modifier)this.$modifier, (HomeHookingPurchaseData)this.$hookedCardInfoData, (State)this.$bigCardOrderedSelection, this.$forceSelected, composer, changed);
            return Unit.INSTANCE;
         }
         // Kind 1 reads the fields as the list in $modifier, onDismiss in $hookedCardInfoData and
         // the dialog content in $bigCardOrderedSelection.
         case 1: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)this.$bigCardOrderedSelection;
            GdsDialogKt.GdsDialog((List)this.$modifier, (kotlin.jvm.functions.Function0)this.$hookedCardInfoData, this.$forceSelected, content, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            // Kind 3 runs renderInfoRow again: $hookedCardInfoData holds the item.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            CardInfoComposeKt.renderInfoRow((androidx.compose.ui.Modifier)this.$modifier, (hooking.HomeHookingPurchaseItemData)this.$hookedCardInfoData, this.$forceSelected, composer, changed);
            return Unit.INSTANCE;
         }
         // Only kind 2 reaches here, the value the text constructor sets: $hookedCardInfoData is
         // the button text and $bigCardOrderedSelection its click callback.
         default: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            boolean forceSelected = this.$forceSelected;
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.$bigCardOrderedSelection;
            CardBubbleDefaults.CardActionButton((String)this.$hookedCardInfoData, (androidx.compose.ui.Modifier)this.$modifier, forceSelected, onClick, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public CardInfoComposable(String text, androidx.compose.ui.Modifier modifier, boolean forceSelected, kotlin.jvm.functions.Function0 onClick, int changed) {
      this.kind = 2;
      this.$hookedCardInfoData = text;
      this.$modifier = modifier;
      this.$forceSelected = forceSelected;
      this.$bigCardOrderedSelection = onClick;
      this.$$changed = changed;
   }

   /**
    * Builds kind 1; the List goes in the field named $modifier, so that field must not be read as
    * a Modifier for this kind.
    */
   public CardInfoComposable(List list, kotlin.jvm.functions.Function0 onDismiss, boolean forceSelected, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
      this.kind = 1;
      this.$modifier = list;
      this.$hookedCardInfoData = onDismiss;
      this.$forceSelected = forceSelected;
      this.$bigCardOrderedSelection = content;
      this.$$changed = changed;
   }

   /**
    * Kind 3 constructor (kind is always 3): the restart of renderInfoRow with its modifier, item,
    * size flag and changed flags.
    */
   public CardInfoComposable(androidx.compose.ui.Modifier modifier, hooking.HomeHookingPurchaseItemData item, boolean isLarge, int changed, int kind) {
      // $bigCardOrderedSelection stays null because case 3 never reads it, and isLarge travels in
      // $forceSelected.
      this.kind = 3;
      this.$modifier = modifier;
      this.$hookedCardInfoData = item;
      this.$bigCardOrderedSelection = null;
      this.$forceSelected = isLarge;
      this.$$changed = changed;
   }
}
