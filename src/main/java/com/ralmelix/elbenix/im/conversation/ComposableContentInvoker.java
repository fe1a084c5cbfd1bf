/*
 * Wraps one of twenty-four composable calls as a Function2 of a Composer and a boxed changed int,
 * the callback shape that ScopeUpdateScope.updateScope accepts. The constructors store two untyped
 * objects, a flags value and a dispatch index. invoke switches on that index, casts both objects
 * to the types its target expects, and calls the target with the composer and recomputed flags.
 * Cases 1, 5–15, 20 and 21 call an instance method on content, while the other cases pass both
 * objects to a static function. Case 16 builds its flags differently from every other case.
 */
package com.ralmelix.elbenix.im.conversation;

import app.home.model2.HomeMX2BusinessSlotViewData;
import common.CommonUtils;
import app.seller.SellerProfile;
import app.messaging.MessagingHelper;
import app.compose.ContentCardsKt;
import app.compose.support.ComposeUtils;
import app.shared.ClickTracker;
import app.heading.HeadingSectionData;
import app.itemcard4.ComposeBannerViewHolder;
import app.itemcard4.ComposeCardViewHolder;
import app.gallery.impression.BaseGalleryItem;
import app.chat.render.AnswerRenderModel;
import app.chat.render.CtaRenderModel;
import app.chat.render.EmojiRenderModel;
import app.chat.render.EvaluationRenderModel;
import app.chat.render.FollowRenderModel;
import app.chat.render.ImageRenderModel;
import app.chat.render.InteractionRenderModel;
import app.chat.render.MessageRender;
import app.chat.render.RichTextRenderModel;
import app.chat.render.SystemRenderModel;
import app.chat.render.TextRenderModel;
import app.chat.render.VideoRenderModel;
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker;
import com.ralmelix.elbenix.im.message.detail.bubble.SystemMessageComposables;
import com.ralmelix.elbenix.im.message.detail.profile.ProfileBlockComposables;
import com.ralmelix.elbenix.im.render.SystemMessageType;
import itemcard.thumbnail.ThumbnailInfo;
import promotion.CouponPromoUiInfo;
import info.label.InfoLabelData;
import inapp.InAppNotification;
import uimodel.ClickUiModel;
import uimodel.UploadUiModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Each instance is bound to one target when it is constructed and has no mutable state, so it can
 * be invoked repeatedly with the same captured arguments.
 */
public final class ComposableContentInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * First value handed to the target: either its first parameter or, in the instance-method
     * cases, the object the method is called on. It is typed as Object, so a wrong type only
     * surfaces as a ClassCastException inside invoke.
     */
    public final Object content;
    /**
     * Second value handed to the target, cast in each case just like content.
     */
    public final Object argument;
    /**
     * Caller's changed bits. Every case except 16 ORs in 1 before passing them on, while case 16
     * passes them through unchanged as its final argument.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch returns this same Unit singleton, so callers learn nothing back beyond
        // completion.
        Object result = kotlin.Unit.INSTANCE;
        // Any index outside 0–22, including negative ones, falls through to the default
        // ClickTracker call rather than failing.
        switch (this.dispatchIndex) {
            case 0: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                // Setting bit 0 marks the call as forced, so the target does not skip because its
                // parameters look unchanged. For example, changedFlags 6 reaches
                // updateChangedFlags as 6 | 1 = 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ConversationNoticeUi.NoticeItemRow((androidx.compose.ui.text.AnnotatedString) this.content, (kotlin.jvm.functions.Function0) this.argument, composerArg, flags);
                return result;
            }
            case 1: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ChatCardTracker) this.content).ExposeEffect((MessageRender) this.argument, composerArg, flags);
                return result;
            }
            case 2: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SystemMessageComposables.renderSystemMessageRow((String) this.content, (SystemMessageType) this.argument, composerArg, flags);
                return result;
            }
            case 3: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ProfileBlockComposables.ShopInfoCard((SellerProfile) this.content, (String) this.argument, composerArg, flags);
                return result;
            }
            case 4: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt.MessageBubbleContent((InfoLabelData) this.content, (Modifier) this.argument, composerArg, flags);
                return result;
            }
            case 5: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.ChatModeMessageFactory) this.content).renderContent((AnswerRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 6: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.ChatModeCardFactory) this.content).renderContent((CtaRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 7: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.ImageLinkMessageFactory) this.content).renderContent((EmojiRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 8: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.EvaluationMessageFactory) this.content).renderContent((EvaluationRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 9: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.FollowerMessageFactory) this.content).renderContent((FollowRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 10: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.ImageMessageFactory) this.content).renderContent((ImageRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 11: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.ProductMessageFactory) this.content).renderContent((InteractionRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 12: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.TextMessageFactory) this.content).renderContent((RichTextRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 13: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.SystemMessageFactory) this.content).renderSystemMessage((SystemRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 14: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.TitledMessageFactory) this.content).renderTitledMessage((TextRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 15: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((app.chat.factory.PreviewImageMessageFactory) this.content).renderPreviewImage((VideoRenderModel) this.argument, composerArg, flags);
                return result;
            }
            case 16: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                // Unlike the other cases, the flags come from the constant 1 alone, and
                // changedFlags is forwarded separately as the fifth argument of ImageLabelledText.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                InAppNotification inAppMessage = (InAppNotification) this.argument;
                int defaultFlags = this.changedFlags;
                com.ralmelix.elbenix.impl.im.accs.ImUtilsKt.ImageLabelledText((Modifier) this.content, inAppMessage, composerArg, flags, defaultFlags);
                return result;
            }
            case 17: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessagingHelper.ThumbnailItem((Modifier) this.content, (ThumbnailInfo) this.argument, composerArg, flags);
                return result;
            }
            case 18: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentCardsKt.ItemCard((CouponPromoUiInfo) this.content, (kotlin.jvm.functions.Function0) this.argument, composerArg, flags);
                return result;
            }
            case 19: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComposeUtils.SubLabelRow((Modifier) this.content, (HeadingSectionData) this.argument, composerArg, flags);
                return result;
            }
            case 20: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ComposeCardViewHolder) this.content).renderContent((HomeMX2BusinessSlotViewData) this.argument, composerArg, flags);
                return result;
            }
            case 21: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ComposeBannerViewHolder) this.content).renderBanner((BaseGalleryItem) this.argument, composerArg, flags);
                return result;
            }
            case 22: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                upload.UploadResult.Content((UploadUiModel) this.content, (Modifier) this.argument, composerArg, flags);
                return result;
            }
            // Handles index 23 and any unexpected value with the same cast-and-call pattern as the
            // numbered cases.
            default: {
                Composer composerArg = (Composer) composer;
                ((Integer) changed).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ClickTracker.Content((ClickUiModel) this.content, (Modifier) this.argument, composerArg, flags);
                return result;
            }
        }
    }

    /**
     * Note the order: subject becomes content and dataHandler becomes argument. Nothing checks
     * that dispatchIndex matches the types of these objects.
     */
    public ComposableContentInvoker(Object subject, Object dataHandler, int changedFlags, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.content = subject;
        this.argument = dataHandler;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes the index to 16. The third int is not stored at all, and the fourth becomes
     * changedFlags, which case 16 forwards as the last argument of ImageLabelledText.
     */
    public ComposableContentInvoker(Modifier content, InAppNotification inAppMessage, int unusedFlags, int changedFlags) {
        this.dispatchIndex = 16;
        this.content = content;
        this.argument = inAppMessage;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects the switch branch in invoke and is set once by either constructor.
     */
    public final int dispatchIndex;
}
