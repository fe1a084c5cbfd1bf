/*
 * Packs the arguments of one of three composable calls into a single Function2 that Compose calls
 * back with a Composer and a changed-flags integer. Each constructor fixes kind and stores its
 * arguments in the shared Object fields in its own order. invoke casts them back in that same
 * order, so a constructor and its switch branch must change together. Kinds 0 and 2 return Unit,
 * while kind 1 returns whatever the route provider returns.
 */
package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.runtime.Composer;

import callback.BackClickHandler;
import com.ralmelix.gds.compose.component.heading.data.HeadingAlignment;
import com.ralmelix.gds.compose.component.heading.data.HeadingSize;
import app.compose.support.ComposeUtils;
import app.heading.HeadingSectionData;
import kotlin.Unit;

public final class DetailComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 means the message detail screen, 1 the buyer route and 2 the heading; it is set only by
     * the constructor chosen.
     */
    public final int kind;
    public final Object routeProvider;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int number;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final kotlin.jvm.functions.Function0 eighth;
    public final int flags;

    /**
     * In this shape routeProvider holds the content lambda rather than a provider, and changed is
     * kept in flags.
     */
    public DetailComposableLambda(String peerId, String title, String conversationId, int messageCount, String myAccountId, String autoOpenCardKey, String searchContextId, BackClickHandler onBackClick, kotlin.jvm.functions.Function0 lifecycle, kotlin.jvm.functions.Function0 content, int changed) {
        kind = 0;
        first = peerId;
        second = title;
        third = conversationId;
        number = messageCount;
        fourth = myAccountId;
        fifth = autoOpenCardKey;
        sixth = searchContextId;
        seventh = onBackClick;
        eighth = lifecycle;
        routeProvider = content;
        flags = changed;
    }

    public DetailComposableLambda(BuyerMessageDetailRouteProvider routeProvider, String conversationId, String peerId, String title, int messageCount, String myAccountId, String autoOpenCardKey, String jumpMessageId, BackClickHandler onBackClick, kotlin.jvm.functions.Function0 lifecycle, int changed) {
        kind = 1;
        this.routeProvider = routeProvider;
        first = conversationId;
        second = peerId;
        third = title;
        number = messageCount;
        fourth = myAccountId;
        fifth = autoOpenCardKey;
        sixth = jumpMessageId;
        seventh = onBackClick;
        eighth = lifecycle;
        flags = changed;
    }

    /**
     * Here number carries changed and flags carries defaults, whereas the other shapes keep
     * messageCount in number and changed in flags. onWishClick goes into routeProvider and
     * onLinkClick into seventh.
     */
    public DetailComposableLambda(HeadingSectionData sectionData, androidx.compose.ui.Modifier modifier, HeadingSize headingSize, HeadingAlignment headingAlignment, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function0 onTitleClick, kotlin.jvm.functions.Function0 onWishClick, kotlin.jvm.functions.Function0 onLinkClick, int changed, int defaults) {
        kind = 2;
        first = sectionData;
        second = modifier;
        third = headingSize;
        fourth = headingAlignment;
        fifth = padding;
        sixth = content;
        eighth = onTitleClick;
        routeProvider = onWishClick;
        seventh = onLinkClick;
        number = changed;
        flags = defaults;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) value;
                ((Integer) value1).intValue();
                // Bit 0 is ORed into the stored flags before conversion; it is the same bit
                // ContentSheet hands to shouldExecute as dirty & 1. For example, flags 0 becomes 1
                // here.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MessageDetailComposables.MessageDetailScreen((String) first, (String) second, (String) third, number, (String) fourth, (String) fifth, (String) sixth, (BackClickHandler) seventh, eighth, (kotlin.jvm.functions.Function0) routeProvider, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) value;
                // Unlike the other branches, the integer from Compose is forwarded unchanged and
                // the stored flags go in as a separate argument, with no bit added.
                int intValue = (Integer) value1;
                kotlin.jvm.functions.Function0 onWishClick = eighth;
                return BuyerMessageDetailRouteProvider.invokeRoute((BuyerMessageDetailRouteProvider) routeProvider, (String) first, (String) second, (String) third, number, (String) fourth, (String) fifth, (String) sixth, (BackClickHandler) seventh, onWishClick, flags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) value;
                ((Integer) value1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                kotlin.jvm.functions.Function0 onLinkClick = (kotlin.jvm.functions.Function0) seventh;
                // The defaults mask is passed on as stored; only the changed flags get bit 0
                // added.
                int defaults = flags;
                ComposeUtils.HeadingContent((HeadingSectionData) first, (androidx.compose.ui.Modifier) second, (HeadingSize) third, (HeadingAlignment) fourth, (androidx.compose.foundation.layout.PaddingValues) fifth, (androidx.compose.runtime.internal.ComposableLambda) sixth, eighth, (kotlin.jvm.functions.Function0) routeProvider, onLinkClick, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
