/*
 * Wraps one of four composable calls as a two-argument function that takes a composer, so it can
 * be passed on as composable content. Each constructor fixes kind and fills first, second,
 * modifier and size. Later, invoke switches on kind, casts those fields back to the types that
 * constructor took, calls the matching composable and returns Unit. The second invoke argument is
 * never read.
 */
package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import com.ralmelix.elbenix.im.message.detail.input.AttachmentOptionsKt;

import itemcard.thumbnail.ThumbnailFrame;

import app.compose.layout.AppUtils;

import app.messaging.MessagingHelper;

import app.home.model2.BannerComponentModel;
import app.home.model2.ThumbnailAItemViewData;

import kotlin.Unit;

public final class ThumbnailContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final float size;
    /**
     * Only the constructors set this, to a value from 0 to 3, and it picks the branch in invoke.
     * Each constructor pairs its kind with its own payload types, so the casts in that branch
     * match what was stored.
     */
    public final int kind;

    public ThumbnailContentLambda(androidx.compose.ui.Modifier.Companion modifier, float size, ThumbnailAItemViewData itemViewData, Function1 onClickCallback, int marker) {
        this.kind = 0;
        this.modifier = modifier;
        this.size = size;
        this.first = itemViewData;
        this.second = onClickCallback;
    }

    public ThumbnailContentLambda(kotlin.jvm.functions.Function0 isTransferringState, kotlin.jvm.functions.Function0 onInputChanged, androidx.compose.ui.Modifier.Companion modifier, float size, int marker) {
        this.kind = 1;
        this.first = isTransferringState;
        this.second = onInputChanged;
        this.modifier = modifier;
        this.size = size;
    }

    public ThumbnailContentLambda(androidx.compose.ui.Modifier.Companion modifier, ThumbnailFrame frame, float size, String contentDescription, int marker) {
        this.kind = 2;
        this.modifier = modifier;
        this.first = frame;
        this.size = size;
        this.second = contentDescription;
    }

    /**
     * For kind 3 the size field holds startSpacePx, not a size, and ThumbnailImage gets it in the
     * same argument position.
     */
    public ThumbnailContentLambda(androidx.compose.ui.Modifier.Companion modifier, BannerComponentModel bannerModel, kotlin.jvm.functions.Function0 onBottomStateChanged, float startSpacePx, int marker) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = bannerModel;
        this.second = onBottomStateChanged;
        this.size = startSpacePx;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        switch (kind) {
            case 0:
                // Every branch passes the composer it was invoked with and the value of
                // updateChangedFlags(1). The wrapped call therefore gets the same flags whatever
                // mask the caller would have sent.
                ThumbnailComposables.ThumbnailCard(modifier, size, (ThumbnailAItemViewData) first, (Function1) second, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                AttachmentOptionsKt.showAttachmentOptions((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, modifier, size, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                MessagingHelper.ImageLabels(modifier, (ThumbnailFrame) first, size, (String) second, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AppUtils.ThumbnailImage(modifier, (BannerComponentModel) first, (kotlin.jvm.functions.Function0) second, size, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
