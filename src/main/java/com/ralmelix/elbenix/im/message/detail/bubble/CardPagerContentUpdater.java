/*
 * Restart block for CardPagerLayouts.FlexibleHeightCardPager: it holds every argument of the
 * original call, including the initial page, spacing, content padding and modifier, and replays
 * them with the Composer passed to invoke.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import kotlin.jvm.functions.Function2;

public final class CardPagerContentUpdater implements Function2 {
   public final int pageCount;
   public final int initialPage;
   public final float spacingDp;
   public final androidx.compose.runtime.internal.ComposableLambda pageContent;
   public final float contentPaddingDp;
   public final androidx.compose.ui.Modifier modifier;
   public final androidx.compose.runtime.internal.ComposableLambda chevronContent;
   /**
    * Change flags from the original call, kept so the replay can pass them on.
    */
   public final int $changed;
   
   public CardPagerContentUpdater(int pageCount, int initialPage, float spacingDp, androidx.compose.runtime.internal.ComposableLambda pageContent,
           float contentPaddingDp, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda chevronContent, int $changed) {
      this.pageCount = pageCount;
      this.initialPage = initialPage;
      this.spacingDp = spacingDp;
      this.pageContent = pageContent;
      this.contentPaddingDp = contentPaddingDp;
      this.modifier = modifier;
      this.chevronContent = chevronContent;
      this.$changed = $changed;
   }
   
   @Override
   public final Object invoke(Object p1, Object p2) {
      androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
      // Bit 0 is forced on so the replayed pager recomposes instead of skipping; the other bits
      // are the caller's originals, passed through updateChangedFlags.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      CardPagerLayouts.FlexibleHeightCardPager(this.pageCount, this.initialPage, this.spacingDp, this.pageContent, this.contentPaddingDp, this.modifier, this.chevronContent, $composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
