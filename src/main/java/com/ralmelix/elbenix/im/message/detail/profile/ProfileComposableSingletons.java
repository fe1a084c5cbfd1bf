package com.ralmelix.elbenix.im.message.detail.profile;

import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda;

/**
 * The profile screen's shared composable slot contents. iconButtonContent fills the icon button at
 * the start of the screen's 54-high top bar (ProfileBlockComposables.FooterButton, whose click is
 * the screen's back callback): the 32 "Back" icon without a tint of its own (DetailComposeLambda
 * kind 10, which no other slot draws), so it takes the button's content colour. Typed as a plain
 * Function2 because the icon button takes its content as Function2 of (Composer, Int) to Unit.
 */
public abstract class ProfileComposableSingletons {
    public static final kotlin.jvm.functions.Function2 iconButtonContent =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1048127266, false, new DetailComposeLambda(10));
}
