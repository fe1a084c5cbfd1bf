/*
 * Restart block for CardPagerLayouts.CardPager: it keeps the pager's page count, start and end
 * paddings, modifier, behavior, page-change callback and content. When the runtime invokes it with
 * a Composer, it calls CardPager again with those values. The changed value given to the
 * constructor is not stored.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class CardPagerBehaviorUpdater implements Function2 {
   public final int pageCount;
   public final float startPaddingDp;
   public final float endPaddingDp;
   public final androidx.compose.ui.Modifier.Companion modifier;
   public final CardPagerBehavior behavior;
   public final Function1 onPageChanged;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   
   public CardPagerBehaviorUpdater(int pageCount, float startPaddingDp, float endPaddingDp, androidx.compose.ui.Modifier.Companion modifier,
           CardPagerBehavior behavior, Function1 onPageChanged, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
      this.pageCount = pageCount;
      this.startPaddingDp = startPaddingDp;
      this.endPaddingDp = endPaddingDp;
      this.modifier = modifier;
      this.behavior = behavior;
      this.onPageChanged = onPageChanged;
      this.content = content;
   }
   
   @Override
   public final Object invoke(Object p1, Object p2) {
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
      // The flags come from updateChangedFlags applied to a fixed constant rather than to anything
      // captured, so every restart sends CardPager the same change bits; the second invoke
      // argument is not read.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12783025);
      CardPagerLayouts.CardPager(this.pageCount, this.startPaddingDp, this.endPaddingDp, this.modifier, this.behavior, this.onPageChanged, this.content, $composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
