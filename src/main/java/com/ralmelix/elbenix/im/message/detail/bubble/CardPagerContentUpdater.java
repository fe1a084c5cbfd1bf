package com.ralmelix.elbenix.im.message.detail.bubble;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one CardPagerScaffold call so that call can be repeated with the same
 * values. Bit 0 is always set in the flags it passes.
 */
public final class CardPagerContentUpdater implements Function2 {
   public final int pageCount;
   public final int initialPage;
   public final float spacingDp;
   public final androidx.compose.runtime.internal.c_2 pageContent;
   public final float contentPaddingDp;
   public final androidx.compose.ui.p_2 modifier;
   public final androidx.compose.runtime.internal.c_2 chevronContent;
   public final int $changed;
   
   public CardPagerContentUpdater(int pageCount, int initialPage, float spacingDp, androidx.compose.runtime.internal.c_2 pageContent,
           float contentPaddingDp, androidx.compose.ui.p_2 modifier, androidx.compose.runtime.internal.c_2 chevronContent, int $changed) {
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
      androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) p1;
      int changedFlags = androidx.compose.runtime.g_2.Z(this.$changed | 1);
      CardPagerLayouts.CardPagerScaffold(this.pageCount, this.initialPage, this.spacingDp, this.pageContent, this.contentPaddingDp, this.modifier, this.chevronContent, $composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
