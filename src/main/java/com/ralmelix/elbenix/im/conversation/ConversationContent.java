package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.runtime.Y0_2;

import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState;

import java.util.Collection;
import java.util.List;

public final class ConversationContent implements kotlin.jvm.functions.Function3 {
    public final ConversationListState state;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final androidx.compose.foundation.lazy.B_2 listState;
    public final ConversationDisplayFormatter tempScrollState;
    public final androidx.compose.runtime.b0_2 tempScrollState$delegate;
    public final kotlin.jvm.functions.Function1 onItemAction;

    public ConversationContent(ConversationListState state, boolean isLoading, kotlin.jvm.functions.Function1 onEvent, androidx.compose.foundation.lazy.B_2 listState, ConversationDisplayFormatter tempScrollState, androidx.compose.runtime.b0_2 tempScrollStateDelegate, kotlin.jvm.functions.Function1 onItemAction) {
        this.state = state;
        this.isLoading = isLoading;
        this.onEvent = onEvent;
        this.listState = listState;
        this.tempScrollState = tempScrollState;
        this.tempScrollState$delegate = tempScrollStateDelegate;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w0_2 innerPadding = (w0_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int flags = (Integer) obj3;
        if ((flags & 6) == 0) {
            flags |= ((androidx.compose.runtime.F_2) composer).f(innerPadding) ? 4 : 2;
        }
        boolean shouldCompose = (flags & 19) != 18;
        int i = flags & 1;
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        if (composerImpl.T(i, shouldCompose)) {
            androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
            androidx.compose.foundation.layout.J_2 fillModifier = J0_2.c;
            androidx.compose.ui.p_2 paddedModifier = androidx.compose.foundation.layout.e_2.C(fillModifier, innerPadding);
            long backgroundColor = androidx.compose.ui.graphics.v_2.e;
            androidx.compose.ui.graphics.O_2 backgroundShape = androidx.compose.ui.graphics.C_2.b;
            androidx.compose.ui.p_2 backgroundModifier = androidx.compose.foundation.i_2.g(paddedModifier, backgroundColor, backgroundShape);
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.b_2.m, composer, 0);
            long compoundKey = composerImpl.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composer, backgroundModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setCompositeKeyHash, composer, keyHashValue);
            kotlin.jvm.functions.Function1 applyReuse = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyReuse, composer);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composer, materialized);
            ConversationListState state = this.state;
            ChatLoadErrorBarState errorBar = state.errorBar;
            List conversations;
            List list = conversations = state.conversations;
            Collection collection = (Collection) conversations;
            boolean showErrorBar;
            if (!collection.isEmpty()) {
                if (!((Collection) errorBar.sources).isEmpty()) {
                    showErrorBar = true;
                } else {
                    showErrorBar = false;
                }
            } else {
                errorBar.getClass();
                showErrorBar = false;
            }
            float topInset;
            if (showErrorBar) {
                topInset = 60;
            } else {
                topInset = 0;
            }
            Y0_2 animatedTopInset = androidx.compose.animation.core.e_2.a(topInset, androidx.compose.animation.core.c_2.w(250, 6, null),
                    "errorBarTopInset", composer, 432, 8);
            androidx.compose.ui.p_2 boxModifier = androidx.camera.camera2.internal.C_2.Q(fillModifier);
            androidx.compose.ui.layout.X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a,
                    false);
            long boxCompoundKey = composerImpl.T;
            int boxKeyHash = (int) (boxCompoundKey ^ boxCompoundKey >>> 32);
            androidx.compose.runtime.p0_2 boxLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 boxMaterialized = androidx.compose.ui.a_2.c(composer, boxModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, boxPolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composer, boxLocalMap);
            androidx.fragment.app.a_2.v(boxKeyHash, composer, setCompositeKeyHash, composer, applyReuse);
            androidx.compose.runtime.g_2.W(setModifier, composer, boxMaterialized);
            androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;
            boolean isLoading = this.isLoading;
            boolean showNotices;
            if (isLoading && !collection.isEmpty() && !state.loadFailed) {
                showNotices = true;
            } else {
                showNotices = false;
            }
            float headerHeight = isLoading && !showNotices ? (float) 60 : 0;
            float extraTop = isLoading ? (float) 0 : 8;
            y0_2 contentPadding = androidx.compose.foundation.layout.e_2.f(0.0f, ((dimens.DpValue) animatedTopInset.getValue()).value + extraTop, 0.0f, 0.0f, 13);
            kotlin.jvm.functions.Function1 onEvent = this.onEvent;
            boolean eventChanged = composerImpl.f(onEvent);
            Object cachedRefresh = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (eventChanged || cachedRefresh == empty) {
                cachedRefresh = new EventDispatchAction(onEvent, 8);
                composerImpl.n0(cachedRefresh);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) cachedRefresh;
            androidx.compose.ui.p_2 listModifier = androidx.compose.foundation.layout.e_2.H(modifier, 0.0f, headerHeight, 0.0f, 0.0f, 13);
            float listTopInset = headerHeight + ((dimens.DpValue) animatedTopInset.getValue()).value;
            boolean handlerChanged = composerImpl.g(showNotices) | composerImpl.h(state) | composerImpl.f(onEvent);
            ConversationDisplayFormatter formatter = tempScrollState;
            handlerChanged = handlerChanged | composerImpl.h(formatter);
            androidx.compose.runtime.b0_2 scrollStateHolder = tempScrollState$delegate;
            handlerChanged = handlerChanged | composerImpl.f(scrollStateHolder);
            kotlin.jvm.functions.Function1 itemAction = onItemAction;
            handlerChanged = handlerChanged | composerImpl.f(itemAction);
            Object cachedItemHandler = composerImpl.Q();
            boolean noticesShown;
            kotlin.jvm.functions.Function1 eventHandler;
            if (!handlerChanged && cachedItemHandler != empty) {
                noticesShown = showNotices;
                eventHandler = onEvent;
            } else {
                cachedItemHandler = new androidx.compose.foundation.text.I_2(noticesShown = showNotices, state, eventHandler = onEvent, formatter, scrollStateHolder, itemAction);
                composerImpl.n0(cachedItemHandler);
            }
            kotlin.jvm.functions.Function1 itemHandler = (kotlin.jvm.functions.Function1) cachedItemHandler;
            ConversationListBody.Content(state.listItems, onRefresh, listState, null, listModifier, contentPadding, listTopInset, 0L, 0L, 1000L, itemHandler, composer, 805306368);
            if (state.isInitialLoading && list.isEmpty()) {
                composerImpl.c0(-1534255610);
                ChatListSkeletons.ChatListSkeleton(androidx.compose.foundation.layout.e_2.H(fillModifier, 0.0f, headerHeight, 0.0f, 0.0f, 13), composer, 0);
            } else {
                composerImpl.c0(-1551519758);
            }
            composerImpl.p(false);
            if (state.isBannerExpanded) {
                composerImpl.c0(-1533549895);
                boolean dismissChanged = composerImpl.f(eventHandler);
                Object cachedDismiss = composerImpl.Q();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new EventDispatchAction(eventHandler, 0);
                    composerImpl.n0(cachedDismiss);
                }
                ConversationNoticeUi.TapDismissArea(0, (kotlin.jvm.functions.Function0) cachedDismiss, composer, androidx.compose.ui.a_2.e(boxScope.b(), 0.75f));
            } else {
                composerImpl.c0(-1551519758);
            }
            composerImpl.p(false);
            androidx.compose.ui.g_2 topAlignment = androidx.compose.ui.b_2.b;
            if (isLoading) {
                composerImpl.c0(-1533246901);
                if (noticesShown) {
                    composerImpl.c0(-1533239957);
                    androidx.compose.animation.J_2 enterTransition = androidx.compose.animation.F_2.f(androidx.compose.animation.core.c_2.w(250, 6, null), 2);
                    androidx.compose.animation.L_2 exitTransition = androidx.compose.animation.F_2.g(androidx.compose.animation.core.c_2.w(250, 6, null), 2);
                    androidx.compose.ui.p_2 bannerModifier = androidx.compose.ui.a_2.e(boxScope.a(modifier, topAlignment), 1.0f);
                    androidx.compose.runtime.internal.c_2 sheetContent = androidx.compose.runtime.internal.h_2.c(1631779562, new ListContentLambda(state, eventHandler, 0), composer);
                    androidx.compose.animation.n_2.b(state.isBannerExpanded, bannerModifier, enterTransition, exitTransition, null, sheetContent, composer, 200064, 16);
                    composerImpl.p(false);
                } else {
                    composerImpl.c0(-1532430485);
                    androidx.compose.foundation.layout.q_2.a(androidx.compose.ui.a_2.e(androidx.compose.foundation.i_2.g(J0_2.e(J0_2.c(boxScope.a(modifier, topAlignment), 1.0f), headerHeight), backgroundColor, backgroundShape), 0.5f), composer, 0);
                    boolean expandChanged = composerImpl.f(eventHandler);
                    Object cachedExpand = composerImpl.Q();
                    if (expandChanged || cachedExpand == empty) {
                        cachedExpand = new EventDispatchAction(eventHandler, 1);
                        composerImpl.n0(cachedExpand);
                    }
                    kotlin.jvm.functions.Function0 onBannerClick = (kotlin.jvm.functions.Function0) cachedExpand;
                    boolean closeChanged = composerImpl.f(eventHandler);
                    Object cachedClose = composerImpl.Q();
                    if (closeChanged || cachedClose == empty) {
                        cachedClose = new EventDispatchAction(eventHandler, 2);
                        composerImpl.n0(cachedClose);
                    }
                    kotlin.jvm.functions.Function0 onBannerClose = (kotlin.jvm.functions.Function0) cachedClose;
                    androidx.compose.ui.p_2 bannerModifier = androidx.compose.ui.a_2.e(boxScope.a(modifier, topAlignment), 1.0f);
                    ConversationNoticeUi.AnimatedNoticeBanners(state.notifications, state.isBannerExpanded, onBannerClick, onBannerClose, bannerModifier, composer, 384);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.c0(-1551519758);
                composerImpl.p(false);
            }
            androidx.compose.animation.J_2 errorEnterTransition = androidx.compose.animation.F_2.f(androidx.compose.animation.core.c_2.w(250, 6, null), 2);
            androidx.compose.animation.L_2 errorExitTransition = androidx.compose.animation.F_2.g(androidx.compose.animation.core.c_2.w(250, 6, null), 2);
            androidx.compose.animation.n_2.b(showErrorBar, androidx.compose.ui.a_2.e(boxScope.a(modifier, topAlignment), 2.0f), errorEnterTransition, errorExitTransition, null,
                    androidx.compose.runtime.internal.h_2.c(1943372824, new ErrorStateContent(eventHandler, 0), composer), composer, 200064, 16);
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return kotlin.Unit.INSTANCE;
    }
}
