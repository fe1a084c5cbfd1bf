/*
 * One Function1 class whose int variant, fixed at construction, selects which of many unrelated
 * single-argument actions invoke runs. The caller must pass the argument type that its variant
 * casts to; anything else fails with a ClassCastException. The variants cover semantics, drawing
 * and graphics-layer settings, simple field extraction, constraint links, an animation transition,
 * and instant-messaging startup helpers such as a seller lookup, logging, notification
 * registration and a reflective SDK check. Variant 0 is the one CartRecommenderComposeKt uses to
 * mark its title as a heading, and any value outside 0–28 falls to the default case, which expects
 * an Application.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender;

import android.app.Application;
import android.content.Context;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;

import app.cart.ItemOption;
import com.ralmelix.elbenix.impl.im.conversation.ConversationDataAdapter;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterHolderItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.DynamicFilterKt;
import com.ebay.kr.main.domain.search.search.ui.ImageFlipView;
import com.ebay.kr.main.domain.search.search.ui.SearchImageActivity;
import com.ebay.kr.vip.presentation.option.data.OptionResponse;
import com.ralmelix.elbenix.im.common.CommonDefaults;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponentsKt;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubble;
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState;
import com.ralmelix.elbenix.im.message.detail.input.BuyerInputPanelKt;
import com.ralmelix.elbenix.impl.StartupCoordinator;
import com.ralmelix.elbenix.impl.push.notification.NotificationListenerRegistry;
import com.ralmelix.elbenix.impl.push.notification.NotificationRegistrar;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import com.taobao.message.common.inter.service.model.pdo.ConversationDO;
import app.adapter.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import app.search.DetectedObject;
import app.im.model.ConversationSummary;
import logging.AppLogger;
import app.dispatch3.LoggerService;
import app.im.host.ElbeNixInstanceHolder;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupChoiceHolderItem;
import app.detail.payment.ItemSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.compose.jvm.DpJvm;
import kotlin.text.StringsKt;
import app.compose.jvm.AnimationJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.ConstraintLayoutJvm;
import app.compose.jvm.DrawJvm;

public final class CartRecommenderItemPredicate implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same case.
     */
    public final int variant;

    public CartRecommenderItemPredicate(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 1: {
                LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                // The clip outset is converted from dp to pixels using this draw scope's density.
                float outset = DpJvm.toPx(drawScope, DynamicFilterKt.clipOutset);
                float left = -outset;
                androidx.compose.ui.graphics.drawscope.CanvasDrawScope canvasScope = drawScope.getCanvasDrawScope();
                // The draw size is packed into a long, with the width's float bits in the high 32
                // and the height's in the low 32. For example, width 100 and height 40 give right
                // = 100 + outset and bottom = 40 + outset.
                float right = Float.intBitsToFloat((int) (DrawJvm.contextSize(canvasScope.getDrawContext()) >> 32)) + outset;
                float bottom = Float.intBitsToFloat((int) (DrawJvm.contextSize(canvasScope.getDrawContext()) & 4294967295L)) + outset;
                androidx.compose.ui.graphics.drawscope.DrawContext drawContext = canvasScope.getDrawContext();
                // The size is captured before save() so the finally step can restore the context
                // even if drawContent throws.
                long size = DrawJvm.contextSize(drawContext);
                drawContext.getCanvas().save();
                try {
                    // Widen the clip by the outset on the left, right and bottom before drawing the content
                    DrawJvm.clipRect(drawContext.getTransform(), left, 0.0f, right, bottom, 1);
                    drawScope.drawContent();
                } finally {
                    C_2.M(drawContext, size);
                }
                return unit;
            }
            case 2:
                // Only DynamicFilterGroupChoiceHolderItem instances are accepted here; any other
                // DynamicFilterHolderItem fails the cast.
                return ((DynamicFilterGroupChoiceHolderItem) (DynamicFilterHolderItem) obj).getFilterValue();
            case 3:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 4:
                ((Integer) obj).intValue();
                return unit;
            case 5:
                // 0 is View.VISIBLE, so INVISIBLE and GONE views both yield false.
                return Boolean.valueOf(((View) obj).getVisibility() == 0);
            case 6:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) obj);
                return unit;
            case 7: {
                // Returns the same Integer unchanged; a null argument throws on the intValue call.
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            }
            case 8: {
                androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) obj;
                // Pins the element's top and end edges to the parent's top and end, placing it in
                // the parent's top-end corner.
                ConstraintLayoutJvm.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0f, 6);
                ConstraintLayoutJvm.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 6);
                return unit;
            }
            case 9:
                return ((LazyListItemInfo) obj).getIndex();
            case 10: {
                // The camera's JPEG size as the activity's resolution log joins it: "4032x3024".
                Size size = (Size) obj;
                return size.getWidth() + "x" + size.getHeight();
            }
            case 11:
                // Each call creates a new view for the given context.
                return new ImageFlipView((Context) obj);
            case 12: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // Draws a white circle outline whose stroke width is 3 dp converted to pixels.
                DrawJvm.drawCircle(drawScope, ColorJvm.WHITE, 0.0f, 0L, 0.0f, DrawJvm.stroke(DpJvm.toPx(drawScope, 3), 0.0f, 0, 0, null, 30), 110);
                return unit;
            }
            case 13: {
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope) (GraphicsLayerScope) obj;
                // Writes the compositing strategy only when it differs, so repeated layer updates
                // do not rewrite the same value.
                if (DrawJvm.compositingStrategy(layerScope) != 1) {
                    DrawJvm.setCompositingStrategy(layerScope, 1);
                }
                return unit;
            }
            case 14:
                return ((DetectedObject) obj).getId();
            case 15:
                return String.valueOf(((ItemOption) obj).getOptionNo());
            case 16:
                return ((OptionResponse.OptionDetail) (ItemSection) obj).getOptionValueText();
            case 17: {
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            }
            case 18: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                // The content is drawn first and the rectangle second, so the shadow colour covers
                // the content.
                drawScope.drawContent();
                DrawJvm.drawRect(drawScope, CommonDefaults.shadowColor, 0L, 0L, 0.0f, null, null, 126);
                return unit;
            }
            case 19:
                ((ReusableGraphicsLayerScope) (GraphicsLayerScope) obj).setRotationZ(180.0f);
                return unit;
            case 20: {
                androidx.compose.animation.AnimatedContentTransitionScope transitionScope = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                // The new content fades in over 250 ms while the old content fades out over 250
                // ms, both at the same time.
                return androidx.compose.animation.AnimatedContentKt.togetherWith(AnimationJvm.fadeIn(AnimationJvm.tween(250, 6, null), 2), AnimationJvm.fadeOut(AnimationJvm.tween(250, 6, null), 2));
            }
            case 21: {
                String text = (String) obj;
                return unit;
            }
            case 22: {
                String conversationId = (String) obj;
                Object result;
                try {
                    StartupCoordinator startupCoordinator = ElbeNixInstanceHolder.instance;
                    if (startupCoordinator == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    }
                    ConversationDataAdapter conversationStore = startupCoordinator.imManager.getConversationRepository().getListController();
                    List summaries;
                    // Without a list controller the search runs over an empty list and yields
                    // null.
                    if (conversationStore != null) {
                        Iterable conversations = (Iterable) conversationStore.getRawConversations();
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                        for (ConversationDO conversationDO : (Iterable<ConversationDO>) conversations) {
                            arrayList.add(ConversationDataAdapter.toConversationSummary(conversationDO));
                        }
                        // Summaries are de-duplicated by session id, then sorted with COMPARATOR,
                        // so the first match is found in that sorted order.
                        summaries = CollectionsKt.sortedWith(ConversationDataAdapter.distinctBySessionId(arrayList), ConversationDataAdapter.COMPARATOR);
                    } else {
                        summaries = EmptyList.INSTANCE;
                    }
                    // First conversation whose id matches the requested one
                    ConversationSummary match = null;
                    Iterator it = ((Iterable) summaries).iterator();
                    while (it.hasNext()) {
                        ConversationSummary summary = (ConversationSummary) it.next();
                        if (summary.getConversationId().equals(conversationId)) {
                            match = summary;
                            break;
                        }
                    }
                    result = ResultJvm.constructor_impl(match != null ? match.sellerId : null);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // Any failure becomes null, and a blank seller id such as "  " is also turned into
                // null.
                String sellerId = (String) (ResultJvm.isFailure_impl(result) ? null : result);
                return sellerId != null && !StringsKt.isBlank(sellerId) ? sellerId : null;
            }
            case 23: {
                return unit;
            }
            case 24: {
                String text = (String) obj;
                ProvidableCompositionLocal bubbleStyle = MessageBubble.localBubbleStyle;
                return unit;
            }
            case 25: {
                ((Float) obj).floatValue();
                TextStyle textStyle = BubbleComponentsKt.messageTextStyle;
                return unit;
            }
            case 26: {
                BuyerBottomPanelState buyerBottomPanelState = (BuyerBottomPanelState) obj;
                return unit;
            }
            case 27: {
                String message = (String) obj;
                // The message is logged under the tag "ElbeNixStartup" only when a logger is set;
                // otherwise it is dropped.
                LoggerService logger = AppLogger.logger;
                if (logger != null) {
                    logger.log("ElbeNixStartup", message);
                }
                return unit;
            }
            case 28: {
                String key = (String) obj;
                // A null key registers an empty list and skips the readiness check below.
                List keys = key != null ? Collections.singletonList(key) : EmptyList.INSTANCE;
                // Registration happens before the check, so it has already run when the exception
                // is thrown.
                NotificationRegistrar.register(keys);
                // A given key must already have a registered listener
                if (key != null && !NotificationListenerRegistry.listeners.containsKey(key)) {
                    throw new IllegalStateException("IM notification listener is not ready");
                }
                return unit;
            }
            default: {
                Application application = (Application) obj;
                Object result;
                try {
                    // The reflective lookup throws when the class is absent. The catch reports the
                    // error through AppLogger.report and still returns Unit, so startup carries on.
                    Class.forName("com.taobao.message.ui.open.MessageUICustomerManager").getMethod("getInstance", null).invoke(null, null);
                    LoggerService logger = AppLogger.logger;
                    if (logger != null) {
                        logger.log("IMUICustomer", "UI customer interface registration: message_ui SDK not fully available, skipping");
                    }
                    LoggerService registeredLogger = AppLogger.logger;
                    if (registeredLogger != null) {
                        registeredLogger.log("IMUICustomer", "UI customer interfaces registered");
                    }
                    result = ResultJvm.constructor_impl(unit);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                // exceptionOrNull is non-null only when the reflective call, or anything after it
                // in the try block, threw.
                Throwable error = ResultJvm.exceptionOrNull_impl(result);
                if (error != null) {
                    AppLogger.report("IMUICustomer", "MessageUICustomerManager not available: " + error.getMessage());
                }
                return unit;
            }
        }
    }
}
