package com.ebay.kr.main.domain.search.search.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.X0_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.n0_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.d0_2;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailActionLambda;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher;
import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstantsHolder;
import com.ebay.kr.mage.compose.arch.compose.ComposeLocals;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.search.ui.compose.image.SearchImageComposablesKt;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel;
import com.ralmelix.gds.component.common.ItemScaleType;
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import androidx.compose.ui.unit.Density;
import app.device.CommonUtils;
import app.arch.event.ErrorEvent;
import app.ad.expandable.ComposableLambdaWrapper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import helpers.InlineClassHelperKt;
import itemcard.ItemCardModel;
import app.action2.ComposableContentLambda;
import resultcontent.SearchImageResultContentKt;
import shapes.RoundedCornerShapes;
import app.ui3.UiHelpers;
import updates.ContentUpdateBlock2;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public abstract class SearchImageResultBottomSheetKt {

    public static final androidx.compose.runtime.internal.c_2 contentLambda = new androidx.compose.runtime.internal.c_2(-199449105, new ComposableLambdaWrapper(27), false);

    /**
     * Lays out one card of a two-column grid. The position's parity decides the side padding.
     */
    public static final void ItemCardGeneral(androidx.compose.ui.p_2 modifier, ItemCardGeneralViewModelData itemCardData, int position, Function0 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-2097404014);
        // Each parameter adds a pair of change flags at its own offset: modifier 2/4, itemCardData
        // 16/32, position 128/256, content 1024/2048.
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | i | (composerImpl.h(itemCardData) ? 32 : 16) | (composerImpl.d(position) ? 256 : 128) | (composerImpl.h(content) ? 2048 : 1024);
        int evenPosition = 1;
        if (composerImpl.T(dirty & 1, ((dirty & 1171) ^ 1170) != 0)) {
            if (position % 2 != 0) {
                evenPosition = 0;
            }
            // The card model is rebuilt only when itemCardData changes. Otherwise the remembered
            // model is reused.
            boolean changed = composerImpl.f(itemCardData);
            Object model = composerImpl.Q();
            if (changed || model == androidx.compose.runtime.i_2.a) {
                model = com.google.android.gms.measurement.internal.v_2.c(itemCardData, ItemScaleType.MEDIUM, 1020);
                composerImpl.n0(model);
            }
            // Even positions get start 12 and end 6; odd positions get start 6 and end 12; top and
            // bottom are 6 either way. Two neighbouring cards therefore leave 6 + 6 = 12 between
            // the columns, matching the 12 at the outer edges. (dirty >> 3) & 896 moves content's
            // flags from 1024/2048 down to 128/256, the slot of the third argument.
            float vertical = 6;
            // Even positions sit on the left column, odd positions on the right
            SpdyConnectionHelper.ItemCardWrapper((ItemCardModel) model, androidx.compose.foundation.layout.e_2.G(modifier, evenPosition != 0 ? (float) 12 : 6, vertical, evenPosition != 0 ? (float) 6 : 12, vertical), content, composerImpl, (dirty >> 3) & 896);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // Passes the same arguments and the incoming i to the scope object.
            scope.d = new ContentUpdateBlock2(modifier, itemCardData, position, content, i, 19);
        }
    }

    /**
     * Bottom sheet for image search results. Its vertical offset is one animatable that starts at
     * hiddenOffset. expandedOffset and collapsedOffset are the two positions given to the effects
     * and to the drag and scroll handlers.
     */
    public static final void SearchImageResultBottomSheet(List items, String keyword, Uri imageUri, Function1 onAction, SearchImageViewModel viewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-896484637);
        // Change flags: items 2/4, keyword 16/32, imageUri 128/256, onAction 1024/2048, viewModel
        // 8192/16384.
        int dirty = i | (composerImpl.h(items) ? 4 : 2) | (composerImpl.f(keyword) ? 32 : 16) | (composerImpl.h(imageUri) ? 256 : 128) | (composerImpl.h(onAction) ? 2048 : 1024) | (composerImpl.h(viewModel) ? 16384 : 8192);
        if (composerImpl.T(dirty & 1, ((dirty & 9363) ^ 9362) != 0)) {
            boolean changed = composerImpl.h(viewModel);
            Object backCallback = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (changed || backCallback == empty) {
                // The back callback is rebuilt only when viewModel changes.
                backCallback = new LazyFactoryDispatcher(viewModel, 22);
                composerImpl.n0(backCallback);
            }
            androidx.activity.compose.d_2.a(false, (Function0) backCallback, composerImpl, 0, 1);
            boolean changed2 = composerImpl.f(viewModel);
            Object flowSlot = composerImpl.Q();
            if (changed2 || flowSlot == empty) {
                flowSlot = androidx.lifecycle.q_2.a(viewModel.resultState);
                composerImpl.n0(flowSlot);
            }
            kotlinx.coroutines.flow.h_2 resultFlow = (kotlinx.coroutines.flow.h_2) flowSlot;
            // If resultState has no value yet, an IDLE event is used instead. The first frame then
            // takes the content branch, not the error branch.
            ErrorEvent current = (ErrorEvent) viewModel.resultState.d();
            Y0_2 uiState = androidx.lifecycle.compose.a_2.e(resultFlow, current == null ? new ErrorEvent(FetchStatus.IDLE, null, null) : current,
                    composerImpl, 64);
            WeakHashMap insetsCache = X0_2.w;
            f0_2 insets = androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.d_2.f(composerImpl).g, composerImpl);
            float top = insets.d();
            float bottom = insets.a();
            // Worked example: screenHeightDp 800, top 24 and bottom 48 give sheetHeight 872 and
            // minimizedHeight 0.25 * 872 + 48 = 266. The collapsed offset is then 872 - 266 = 606
            // dp.
            float sheetHeight = ((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp + top + bottom;
            float minimizedHeight = 0.25F * sheetHeight + bottom;
            Density density = (Density) composerImpl.j(d0_2.h);
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            // Each pixel value is cached only against its own dp inputs. A change of density alone
            // does not recompute topPx, collapsedPx or heightPx.
            boolean changed3 = composerImpl.c(top);
            Object topPx = composerImpl.Q();
            if (changed3 || topPx == empty) {
                topPx = density.toPx(top);
                composerImpl.n0(topPx);
            }
            float expandedOffset = ((Number) topPx).floatValue();
            boolean changed4 = composerImpl.c(sheetHeight) | composerImpl.c(minimizedHeight);
            Object collapsedPx = composerImpl.Q();
            if (changed4 || collapsedPx == empty) {
                collapsedPx = density.toPx(sheetHeight - minimizedHeight);
                composerImpl.n0(collapsedPx);
            }
            float collapsedOffset = ((Number) collapsedPx).floatValue();
            boolean changed5 = composerImpl.c(sheetHeight);
            Object heightPx = composerImpl.Q();
            if (changed5 || heightPx == empty) {
                heightPx = density.toPx(sheetHeight);
                composerImpl.n0(heightPx);
            }
            float hiddenOffset = ((Number) heightPx).floatValue();
            // The animatable is remembered with no key. It is created once at the first
            // hiddenOffset and kept even if sheetHeight changes later.
            Object animatableSlot = composerImpl.Q();
            if (animatableSlot == empty) {
                animatableSlot = androidx.compose.animation.core.c_2.a(hiddenOffset);
                composerImpl.n0(animatableSlot);
            }
            androidx.compose.animation.core.b_2 animatable = (androidx.compose.animation.core.b_2) animatableSlot;
            Object scopeSlot = composerImpl.Q();
            if (scopeSlot == empty) {
                // The scope is remembered with no key and lasts as long as this composition. The
                // connection, the drag-delta handler and the drag-stop handler all share it.
                scopeSlot = androidx.compose.runtime.g_2.v(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.n0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean changed6 = composerImpl.h(animatable) | composerImpl.c(expandedOffset);
            Object showEffect = composerImpl.Q();
            if (changed6 || showEffect == empty) {
                showEffect = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$2$1(animatable, expandedOffset, null);
                composerImpl.n0(showEffect);
            }
            // The effect gets only Unit as its key, so later changes to the offsets do not restart
            // it through the key.
            androidx.compose.runtime.g_2.j((Function2) showEffect, composerImpl, unit);
            Object anchorsSlot = composerImpl.Q();
            // The anchors array is remembered with no key. It keeps the offsets from the first
            // composition and is never refreshed. The current offsets are passed next to it and
            // used as effect keys below.
            if (anchorsSlot == empty) {
                anchorsSlot = new float[]{expandedOffset, collapsedOffset};
                composerImpl.n0(anchorsSlot);
            }
            float[] anchors = (float[]) anchorsSlot;
            Float expandedKey = expandedOffset;
            Float collapsedKey = collapsedOffset;
            boolean changed7 = composerImpl.h(anchors) | composerImpl.c(expandedOffset) | composerImpl.c(collapsedOffset) | composerImpl.h(animatable);
            Object anchorsEffect = composerImpl.Q();
            if (changed7 || anchorsEffect == empty) {
                anchorsEffect = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$3$1(anchors, expandedOffset, collapsedOffset, animatable, null);
                composerImpl.n0(anchorsEffect);
            }
            androidx.compose.runtime.g_2.l(expandedKey, collapsedKey, (Function2) anchorsEffect, composerImpl);
            Object dragStateSlot = composerImpl.Q();
            if (dragStateSlot == empty) {
                dragStateSlot = new DragState();
                composerImpl.n0(dragStateSlot);
            }
            DragState dragState = (DragState) dragStateSlot;
            // The connection is rebuilt whenever either offset changes. dragState is remembered
            // with no key, so the same instance outlives those rebuilds.
            boolean changed8 = composerImpl.c(expandedOffset) | composerImpl.c(collapsedOffset);
            Object connectionSlot = composerImpl.Q();
            if (changed8 || connectionSlot == empty) {
                connectionSlot = new SheetNestedScrollConnection(animatable, expandedOffset, coroutineScope, dragState, collapsedOffset);
                composerImpl.n0(connectionSlot);
            }
            SheetNestedScrollConnection sheetNestedScrollConnection = (SheetNestedScrollConnection) connectionSlot;
            boolean changed9 = composerImpl.c(top) | composerImpl.c(bottom);
            Object screenSlot = composerImpl.Q();
            if (changed9 || screenSlot == empty) {
                // A new screen object is made whenever the top or bottom inset changes. Any state
                // held by the previous object, such as showError, is left behind.
                screenSlot = new SearchImageResultScreen(top + bottom);
                composerImpl.n0(screenSlot);
            }
            SearchImageResultScreen searchImageResultScreen = (SearchImageResultScreen) screenSlot;
            ErrorEvent value = (ErrorEvent) uiState.getValue();
            boolean changed10 = composerImpl.f(uiState) | composerImpl.f(searchImageResultScreen);
            Object stateEffect = composerImpl.Q();
            if (changed10 || stateEffect == empty) {
                stateEffect = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1(searchImageResultScreen, uiState, null);
                composerImpl.n0(stateEffect);
            }
            androidx.compose.runtime.g_2.j((Function2) stateEffect, composerImpl, value);
            androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
            androidx.compose.foundation.layout.J_2 fillMaxSize = J0_2.c;
            androidx.compose.ui.layout.X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a,
                    false);
            long boxKey = composerImpl.T;
            p0_2 boxLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 boxModifier = androidx.compose.ui.a_2.c(composerImpl, fillMaxSize);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            // Folds the 64-bit key into an int by XOR-ing its two halves; for example,
            // 0x1_00000002 becomes 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, boxKeyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, boxModifier);
            // The sheet is full width and exactly sheetHeight tall, so hiddenOffset moves it one
            // full height down.
            androidx.compose.ui.p_2 sheetModifier = androidx.compose.foundation.layout.v_2.a.a(J0_2.e(J0_2.c(modifier, 1.0F), sheetHeight),
                    androidx.compose.ui.b_2.h);
            boolean changed11 = composerImpl.h(animatable);
            Object offsetSlot = composerImpl.Q();
            if (changed11 || offsetSlot == empty) {
                // The offset lambda reads the animatable, so a new lambda is needed only when the
                // animatable instance changes.
                offsetSlot = new AnimatedValueLambda(animatable, 0);
                composerImpl.n0(offsetSlot);
            }
            androidx.compose.ui.p_2 offsetModifier = androidx.compose.foundation.layout.e_2.y(sheetModifier, (Function1) offsetSlot);
            Orientation orientation = Orientation.Vertical;
            boolean changed12 = composerImpl.h(coroutineScope) | composerImpl.h(animatable) | composerImpl.c(expandedOffset) | composerImpl.c(collapsedOffset);
            Object dragDeltaSlot = composerImpl.Q();
            if (changed12 || dragDeltaSlot == empty) {
                // Drag deltas and the drag-stop handler both receive both offsets. They are
                // rebuilt when the scope, the animatable or either offset changes.
                dragDeltaSlot = new BottomSheetOffsetAnimator(coroutineScope, animatable, expandedOffset, collapsedOffset);
                composerImpl.n0(dragDeltaSlot);
            }
            androidx.compose.foundation.gestures.c0_2 draggableState = androidx.compose.foundation.gestures.Z_2.b((Function1) dragDeltaSlot, composerImpl);
            boolean changed13 = composerImpl.h(coroutineScope) | composerImpl.h(animatable) | composerImpl.c(expandedOffset) | composerImpl.c(collapsedOffset);
            Object dragStoppedSlot = composerImpl.Q();
            if (changed13 || dragStoppedSlot == empty) {
                dragStoppedSlot = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$3$1(coroutineScope, animatable, expandedOffset,
                        collapsedOffset, null);
                composerImpl.n0(dragStoppedSlot);
            }
            androidx.compose.ui.p_2 draggableModifier = androidx.compose.foundation.gestures.Z_2.a(offsetModifier, draggableState, orientation, false,
                    false, (Function3) dragStoppedSlot, 188);
            X0_2 insetsHolder = androidx.compose.foundation.layout.d_2.f(composerImpl);
            androidx.compose.ui.p_2 columnModifier = androidx.compose.foundation.layout.e_2.O(draggableModifier,
                    new n0_2(insetsHolder.g, androidx.compose.foundation.layout.e_2.m));
            androidx.compose.foundation.layout.d_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 startAlignment = androidx.compose.ui.b_2.m;
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            long columnKey = composerImpl.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            p0_2 columnLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, columnModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, columnPolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, columnLocalMap);
            UiHelpers.applyComposeEffect(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, columnMaterialized);
            androidx.compose.ui.p_2 headerWidth = J0_2.c(modifier, 1.0F);
            float headerHeight = 48;
            androidx.compose.ui.p_2 headerSized = J0_2.e(headerWidth, headerHeight);
            float padding = 16;
            // The header row is 48 tall and has 16 padding at the start only.
            androidx.compose.ui.p_2 headerModifier = androidx.compose.foundation.layout.e_2.H(headerSized, padding, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.b_2.k;
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composerImpl, 48);
            long rowKey = composerImpl.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            p0_2 rowLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, headerModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, rowLocalMap);
            UiHelpers.applyComposeEffect(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, rowMaterialized);
            boolean changed14 = composerImpl.f(searchImageResultScreen) | composerImpl.h(viewModel) | composerImpl.h(context);
            Object itemClickSlot = composerImpl.Q();
            if (changed14 || itemClickSlot == empty) {
                itemClickSlot = new DetailActionLambda(viewModel, 11, searchImageResultScreen, context);
                composerImpl.n0(itemClickSlot);
            }
            Function1 oneArgFunction = (Function1) itemClickSlot;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            SearchImageComposablesKt.ImageLazyList(items, keyword, imageUri, oneArgFunction, new l0_2(1.0F, true), composerImpl,
                    dirty & 0x3fe);
            androidx.compose.ui.p_2 buttonSize = J0_2.j(modifier, headerHeight);
            // onAction's change is read from its own flag slot (0x1c00 equal to 2048) instead of
            // being compared again.
            boolean changed15 = (dirty & 0x1c00) == 2048 | composerImpl.f(searchImageResultScreen);
            Object reselectSlot = composerImpl.Q();
            if (changed15 || reselectSlot == empty) {
                reselectSlot = new ActionInvoker(onAction, 18, searchImageResultScreen);
                composerImpl.n0(reselectSlot);
            }
            androidx.compose.ui.p_2 buttonModifier = androidx.compose.foundation.i_2.l(buttonSize, false, null, null, (Function0) reselectSlot, 15);
            androidx.compose.ui.g_2 center = androidx.compose.ui.b_2.e;
            androidx.compose.ui.layout.X_2 buttonPolicy = androidx.compose.foundation.layout.q_2.d(center, false);
            long buttonKey = composerImpl.T;
            int buttonKeyHash = (int) (buttonKey ^ buttonKey >>> 32);
            p0_2 buttonLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 buttonMaterialized = androidx.compose.ui.a_2.c(composerImpl, buttonModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, buttonPolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, buttonLocalMap);
            UiHelpers.applyComposeEffect(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, buttonMaterialized);
            // A 32 icon sits centred in the 48 square tap area.
            androidx.compose.ui.p_2 iconModifier = J0_2.j(modifier, 32);
            androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131231405, composerImpl, 6);
            long tint = CommonUtils.resolveColor(composerImpl, 2131100704);
            o0.a(painter, androidx.camera.core.impl.utils.n_2.M(composerImpl, 2131886280), iconModifier, tint, composerImpl, 392, 0);
            composerImpl.p(true);
            composerImpl.p(true);
            androidx.compose.foundation.layout.e_2.g(composerImpl, J0_2.e(modifier, 8));
            androidx.compose.ui.p_2 contentBase = androidx.camera.camera2.internal.C_2.Q(J0_2.c(modifier, 1.0F));
            boolean changed16 = composerImpl.h(dragState);
            Object dragHandlerSlot = composerImpl.Q();
            if (changed16 || dragHandlerSlot == empty) {
                dragHandlerSlot = new SearchImageDragHandler(dragState);
                composerImpl.n0(dragHandlerSlot);
            }
            // The pointer handler and the nested-scroll connection share dragState. The background
            // clip rounds only the two top corners, by 16.
            androidx.compose.ui.p_2 contentModifier = androidx.compose.foundation.i_2.g(androidx.compose.ui.input.nestedscroll.d_2.a(androidx.compose.ui.input.pointer.F_2.a(contentBase,
                    unit, (PointerInputEventHandler) dragHandlerSlot), sheetNestedScrollConnection, null), androidx.compose.ui.graphics.v_2.e,
                    RoundedCornerShapes.roundedCornerShape(padding, padding, 0.0F, 0.0F, 12));
            androidx.compose.foundation.layout.y_2 contentPolicy = androidx.compose.foundation.layout.x_2.a(verticalArrangement, startAlignment, composerImpl, 0);
            long contentKey = composerImpl.T;
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            p0_2 contentLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 contentMaterialized = androidx.compose.ui.a_2.c(composerImpl, contentModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, contentPolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, contentLocalMap);
            UiHelpers.applyComposeEffect(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, contentMaterialized);
            androidx.compose.ui.p_2 handleAreaModifier = androidx.compose.foundation.layout.e_2.F(J0_2.c(modifier, 1.0F), 0.0F, 12, 1);
            androidx.compose.ui.layout.X_2 handlePolicy = androidx.compose.foundation.layout.q_2.d(center, false);
            long handleKey = composerImpl.T;
            int handleKeyHash = (int) (handleKey ^ handleKey >>> 32);
            p0_2 handleLocalMap = composerImpl.l();
            androidx.compose.ui.p_2 handleMaterialized = androidx.compose.ui.a_2.c(composerImpl, handleAreaModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, handlePolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, handleLocalMap);
            UiHelpers.applyComposeEffect(handleKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, handleMaterialized);
            // The handle bar is 40 by 4 with corner radius 2, inside an area with 12 padding at
            // the top and bottom.
            androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(J0_2.k(modifier, 40, 4),
                    CommonUtils.resolveColor(composerImpl, 2131099849), RoundedCornerShapes.roundedShape(2)), composerImpl, 0);
            composerImpl.p(true);
            // Only statuses other than FAILED and LOADING show the results. Both FAILED and
            // LOADING take the error path.
            if (((ErrorEvent) uiState.getValue()).status_code != FetchStatus.FAILED && ((ErrorEvent) uiState.getValue()).status_code != FetchStatus.LOADING) {
                composerImpl.c0(1662946276);
                SearchImageResultContentKt.SearchImageResultContent(searchImageResultScreen, new ComposeLambdaDispatcher(viewModel, 22), composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1662445874);
                ((ErrorEvent) uiState.getValue()).getClass();
                // This is set on every composition of the error branch, and the content branch
                // never clears it.
                searchImageResultScreen.showError.setValue(Boolean.TRUE);
                ComposeConstantsHolder.constants.getClass();
                androidx.compose.runtime.g_2.a(ComposeLocals.localViewModel.a(viewModel),
                        androidx.compose.runtime.internal.h_2.c(349109942, new SearchImageErrorContent(searchImageResultScreen), composerImpl), composerImpl, 56);
                composerImpl.p(false);
            }
            androidx.fragment.app.a_2.y(composerImpl, true, true, true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // Passes the same arguments and the incoming i to the scope object.
            scope.d = new ComposableContentLambda(items, keyword, imageUri, onAction, viewModel, i, 7);
        }
    }
}
