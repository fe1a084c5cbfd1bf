/*
 * Restart block for CardPagerLayouts.FixedHeightCardPager: it stores the page count, page content,
 * spacing, chevron content and the original change flags, and calls that pager again with them
 * when invoked with a Composer.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import kotlin.jvm.functions.Function2;

public final class CardPagerChevronUpdater implements Function2 {
   public final int pageCount;
   public final androidx.compose.runtime.internal.ComposableLambda pageContent;
   public final float spacingDp;
   public final androidx.compose.runtime.internal.ComposableLambda chevronContent;
   public final int $changed;
   
   public CardPagerChevronUpdater(int pageCount, androidx.compose.runtime.internal.ComposableLambda pageContent, float spacingDp,
           androidx.compose.runtime.internal.ComposableLambda chevronContent, int $changed) {
      this.pageCount = pageCount;
      this.pageContent = pageContent;
      this.spacingDp = spacingDp;
      this.chevronContent = chevronContent;
      this.$changed = $changed;
   }
   
   @Override
   public final Object invoke(Object p1, Object p2) {
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
      // ORs in bit 0, the force flag, so the re-run pager executes its body rather than skipping,
      // even when every argument is unchanged.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      CardPagerLayouts.FixedHeightCardPager(this.pageCount, this.pageContent, this.spacingDp, this.chevronContent, $composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
