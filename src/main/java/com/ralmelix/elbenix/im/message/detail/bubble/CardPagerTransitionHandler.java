/*
 * Handles a request to move the card pager to a page. The requested index is clamped into range;
 * then, unless a transition is already running or the page is already current, the shared page
 * states are updated and a coroutine is launched on the given scope to animate the move. The
 * MutableStates belong to whoever created the handler. All of them are written before the
 * coroutine starts, so a request arriving during the animation finds isTransitioning already set.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.animation.core.TweenSpec;

import com.ralmelix.elbenix.impl.push.RangeUtils;

import kotlin.jvm.functions.Function1;

public final class CardPagerTransitionHandler implements Function1 {
   public final int pageCount;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState isTransitioning;
   public final androidx.compose.runtime.MutableIntState currentPageState;
   public final androidx.compose.runtime.MutableIntState previousPageState;
   public final androidx.compose.runtime.MutableIntState targetPageState;
   public final androidx.compose.animation.core.Animatable animationSpec;
   public final androidx.compose.foundation.pager.PagerState pagerState;
   public final TweenSpec transitionSpec;
   
   public CardPagerTransitionHandler(int pageCount, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isTransitioning,
           androidx.compose.runtime.MutableIntState currentPageState, androidx.compose.runtime.MutableIntState previousPageState,
           androidx.compose.runtime.MutableIntState targetPageState, androidx.compose.animation.core.Animatable animationSpec,
           androidx.compose.foundation.pager.PagerState pagerState, TweenSpec transitionSpec) {
      this.pageCount = pageCount;
      this.scope = scope;
      this.isTransitioning = isTransitioning;
      this.currentPageState = currentPageState;
      this.previousPageState = previousPageState;
      this.targetPageState = targetPageState;
      this.animationSpec = animationSpec;
      this.pagerState = pagerState;
      this.transitionSpec = transitionSpec;
   }
   
   @Override
   public final Object invoke(Object p1) {
      // Clamps to 0..pageCount-1: with 3 pages, a request for 5 becomes 2 and a request for -1
      // becomes 0.
      int page = RangeUtils.clampInt((Integer) p1, 0, this.pageCount - 1);
      // Ignore requests while a transition is running or when already on the page
      if (!CardPagerLayouts.isPageChanging(this.isTransitioning) && page != this.currentPageState.getIntValue()) {
         // previousPageState takes the page being left, while targetPageState and currentPageState
         // both take the new page; the launched transition receives the previous and target states
         // together with the isTransitioning flag.
         int fromPage = this.currentPageState.getIntValue();
         this.previousPageState.setIntValue(fromPage);
         this.targetPageState.setIntValue(page);
         this.currentPageState.setIntValue(page);
         this.isTransitioning.setValue(Boolean.TRUE);
         CardChevronButtonKt$CardActionPager$transitionToPage$1$1$1 transition = new CardChevronButtonKt$CardActionPager$transitionToPage$1$1$1(this.animationSpec,
                 page, this.pagerState, this.transitionSpec, this.previousPageState, this.targetPageState, this.isTransitioning, null);
         // Launched with the default start and no extra context, so invoke returns at once without
         // waiting for the animation.
         kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, transition);
      }
      
      return kotlin.Unit.INSTANCE;
   }
}
