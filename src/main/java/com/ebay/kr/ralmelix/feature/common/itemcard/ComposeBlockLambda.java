/*
 * Compose restart lambda holding a content callback and a Modifier. invoke reruns one of four
 * composables chosen by kind, passing the composer it is given and changed flags of 1 through
 * updateChangedFlags; its second argument is ignored.
 */
package com.ebay.kr.ralmelix.feature.common.itemcard;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;
import com.ralmelix.elbenix.im.message.report.ReportComposableKt;

import kotlin.Unit;

// Recomposition callback; kind selects which composable is re-invoked.
public final class ComposeBlockLambda implements Function2 {
   public final int kind;
   public final kotlin.jvm.functions.Function0 $content;
   public final androidx.compose.ui.Modifier $modifier;

   /**
    * Always builds kind 3, which invoke serves in its default branch with ReportButton; the
    * changed argument is not stored.
    */
   public ComposeBlockLambda(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier modifier, int changed) {
      this.kind = 3;
      this.$content = content;
      this.$modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      switch (this.kind) {
         case 0: {
            // Case 0 passes the same arguments to b_2.a in the order changed, content, composer,
            // modifier.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            androidx.compose.ui.Modifier modifier = this.$modifier;
            com.google.firebase.b_2.a(changed, this.$content, composer, modifier);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            androidx.compose.ui.Modifier modifier = this.$modifier;
            VipDetailComposableKt.ActionButton(changed, this.$content, composer, modifier);
            return Unit.INSTANCE;
         }
         case 2: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            androidx.compose.ui.Modifier modifier = this.$modifier;
            VipDetailComposableKt.ActionIcon(changed, this.$content, composer, modifier);
            return Unit.INSTANCE;
         }
         default:
            ReportComposableKt.ReportButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.$content, composer, this.$modifier);
            return Unit.INSTANCE;
      }
   }

   /**
    * Takes kind from the caller, so 0, 1 and 2 pick the first three cases and any other value
    * ReportButton; changed is dropped here too.
    */
   public ComposeBlockLambda(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 content, int changed, int kind) {
      this.kind = kind;
      this.$modifier = modifier;
      this.$content = content;
   }
}
