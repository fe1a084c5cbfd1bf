/*
 * Draws a full-screen Compose layer with a bottom sheet of image-search results, and a grid item
 * card helper. SearchImageResultBottomSheet sizes the sheet from the screen height and the system
 * bar insets. The sheet's vertical offset lives in one Animatable that starts at the hidden
 * offset. Launched effects, drag callbacks and a nested scroll connection move it between an
 * expanded and a collapsed offset. The view model's fetch state LiveData is turned into a Flow and
 * collected as State, and its status picks whether results or error content is drawn inside the
 * sheet. Each derived value is remembered and rebuilt only when the inputs it checks change.
 */
package com.ebay.kr.main.domain.search.search.ui;

import app.compose.jvm.ShapeJvm;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.compose.jvm.WindowInsetsJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher;
import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstantsHolder;
import com.ebay.kr.mage.compose.arch.compose.ComposeConstants;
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
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import itemcard.ItemCardModel;
import app.action2.ComposableContentLambda;
import resultcontent.SearchImageResultContentKt;
import app.ui3.UiHelpers;
import updates.ContentUpdateBlock2;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ClickableJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.IconJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class SearchImageResultBottomSheetKt {

    /**
     * Composable lambda built once for the class with a fixed key and tracking off; nothing in the
     * shown code reads it.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-199449105, false, new ComposableLambdaWrapper(27));

    /**
     * Draws one result card. The card model is rebuilt only when the item data changes, and the
     * card's horizontal padding is chosen by the parity of position.
     */
    public static final void ItemCardGeneral(androidx.compose.ui.Modifier modifier, ItemCardGeneralViewModelData itemCardData, int position, Function0 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2097404014);
        // Each parameter gets three change bits: 4, 32, 256 or 2048 when Compose reports it
        // changed, and 2, 16, 128 or 1024 when it is unchanged. These are merged with the caller's
        // flags in i.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changedInstance(itemCardData) ? 32 : 16) | (composerImpl.changed(position) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024);
        int evenPosition = 1;
        // The mask 1171 keeps the four "unchanged" bits plus the force bit 1. With no change and
        // no force, dirty is 2|16|128|1024 = 1170, the XOR gives 0 and the body may be skipped;
        // any changed parameter clears its "unchanged" bit and makes the body run.
        if (composerImpl.shouldExecute(((dirty & 1171) ^ 1170) != 0, dirty & 1)) {
            // A nonzero remainder, including -1 for negative odd values, marks an odd position;
            // zero keeps evenPosition at 1.
            if (position % 2 != 0) {
                evenPosition = 0;
            }
            // The model is keyed on equality of itemCardData, so an equal but new data object
            // reuses the cached card model.
            boolean changed = composerImpl.changed(itemCardData);
            Object model = composerImpl.rememberedValue();
            if (changed || model == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                model = com.google.android.gms.measurement.internal.ItemCardMapper.toItemCardModel(itemCardData, ItemScaleType.MEDIUM, 1020);
                composerImpl.updateRememberedValue(model);
            }
            // Even cards get 12 on the start side and 6 on the end side, odd cards the reverse, so
            // two neighbouring cards leave 6 + 6 = 12 between them. Top and bottom are both 6.
            float vertical = 6;
            // Even positions sit on the left column, odd positions on the right
            SpdyConnectionHelper.ItemCardWrapper((itemcard.ItemCardData) model, PaddingJvm.padding(modifier, evenPosition != 0 ? (float) 12 : 6, vertical, evenPosition != 0 ? (float) 6 : 12, vertical), content, composerImpl, (dirty >> 3) & 896);
        } else {
            // Nothing changed and no recomposition was forced, so the previous output of this
            // group is kept as is.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing in this group read state; otherwise the block lets
        // Compose call this function again on its own with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentUpdateBlock2(modifier, itemCardData, position, content, i, 19));
        }
    }

    /**
     * Builds the sheet with a header row (image list plus a button that calls onAction), a drag
     * handle, and either result or error content. Drag and nested-scroll input move the sheet
     * between its anchors.
     */
    public static final void SearchImageResultBottomSheet(List items, String keyword, Uri imageUri, Function1 onAction, SearchImageViewModel viewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-896484637);
        // Same three-bit packing as ItemCardGeneral, extended to five parameters; viewModel uses
        // 16384 for changed and 8192 for unchanged.
        int dirty = i | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changed(keyword) ? 32 : 16) | (composerImpl.changedInstance(imageUri) ? 256 : 128) | (composerImpl.changedInstance(onAction) ? 2048 : 1024) | (composerImpl.changedInstance(viewModel) ? 16384 : 8192);
        // 9363 is the five "unchanged" bits (2+16+128+1024+8192 = 9362) plus force bit 1, so the
        // body is skipped only when every argument is unchanged and no recomposition is forced.
        if (composerImpl.shouldExecute(((dirty & 9363) ^ 9362) != 0, dirty & 1)) {
            // The back callback is rebuilt only when a different view model instance is passed in.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object backCallback = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || backCallback == empty) {
                backCallback = new LazyFactoryDispatcher(viewModel, 22);
                composerImpl.updateRememberedValue(backCallback);
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) backCallback, composerImpl, 0, 1);
            // The Flow is created once per view model. Converting the LiveData again on every
            // recomposition would give a new Flow each time and restart its collection.
            boolean changed2 = composerImpl.changed(viewModel);
            Object flowSlot = composerImpl.rememberedValue();
            if (changed2 || flowSlot == empty) {
                flowSlot = androidx.lifecycle.FlowLiveDataConversions.asFlow(viewModel.getFetchState());
                composerImpl.updateRememberedValue(flowSlot);
            }
            kotlinx.coroutines.flow.Flow resultFlow = (kotlinx.coroutines.flow.Flow) flowSlot;
            // The first collected value is the LiveData's current value, or an IDLE event when it
            // has none yet, so uiState is never null.
            ErrorEvent current = viewModel.getFetchState().getValue();
            State uiState = app.compose.jvm.ComposerCalls.collectAsStateWithLifecycle(resultFlow, current == null ? new ErrorEvent(FetchStatus.IDLE, null, null) : current,
                    composerImpl, 64);
            PaddingValues insets = androidx.compose.foundation.layout.WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars(), composerImpl, 0);
            // Top and bottom are the system bar insets in dp.
            float top = app.compose.jvm.MeasureJvm.topPadding(insets);
            float bottom = app.compose.jvm.MeasureJvm.bottomPadding(insets);
            // The sheet covers the screen height plus both insets. For example, with 800 dp, a 24
            // dp top and a 48 dp bottom inset, sheetHeight is 872.
            float sheetHeight = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp + top + bottom;
            // The visible part when collapsed is a quarter of the sheet plus the bottom inset. In
            // the example, 0.25 × 872 + 48 = 266 dp.
            float minimizedHeight = 0.25F * sheetHeight + bottom;
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The expanded offset equals the top inset in pixels, so the open sheet stops just
            // below the status bar. For example, at density 2.5, 24 dp becomes 60 px.
            boolean changed3 = composerImpl.changed(top);
            Object topPx = composerImpl.rememberedValue();
            if (changed3 || topPx == empty) {
                topPx = app.compose.jvm.DpJvm.toPx(density, top);
                composerImpl.updateRememberedValue(topPx);
            }
            float expandedOffset = ((Number) topPx).floatValue();
            // The collapsed offset pushes the sheet down by everything except its visible part. In
            // the example, 872 − 266 = 606 dp, or 1515 px at density 2.5.
            boolean changed4 = composerImpl.changed(sheetHeight) | composerImpl.changed(minimizedHeight);
            Object collapsedPx = composerImpl.rememberedValue();
            if (changed4 || collapsedPx == empty) {
                collapsedPx = app.compose.jvm.DpJvm.toPx(density, sheetHeight - minimizedHeight);
                composerImpl.updateRememberedValue(collapsedPx);
            }
            float collapsedOffset = ((Number) collapsedPx).floatValue();
            // An offset equal to the whole sheet height moves the bottom-aligned sheet fully out
            // of view; the Animatable starts from this value.
            boolean changed5 = composerImpl.changed(sheetHeight);
            Object heightPx = composerImpl.rememberedValue();
            if (changed5 || heightPx == empty) {
                heightPx = app.compose.jvm.DpJvm.toPx(density, sheetHeight);
                composerImpl.updateRememberedValue(heightPx);
            }
            float hiddenOffset = ((Number) heightPx).floatValue();
            // The Animatable has no keys, so it survives all recompositions and keeps its current
            // position even when the offsets are recomputed.
            Object animatableSlot = composerImpl.rememberedValue();
            if (animatableSlot == empty) {
                animatableSlot = androidx.compose.animation.core.AnimatableKt.Animatable(hiddenOffset, androidx.compose.animation.core.Spring.DefaultDisplacementThreshold);
                composerImpl.updateRememberedValue(animatableSlot);
            }
            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) animatableSlot;
            // A coroutine scope bound to this composition. The nested scroll connection, the drag
            // callbacks and the drag-delta handler launch sheet animations in it.
            Object scopeSlot = composerImpl.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // Keyed on Unit, this effect starts once when the sheet enters composition and is not
            // restarted later, even though its block is rebuilt when expandedOffset changes.
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            boolean changed6 = composerImpl.changedInstance(animatable) | composerImpl.changed(expandedOffset);
            Object showEffect = composerImpl.rememberedValue();
            if (changed6 || showEffect == empty) {
                showEffect = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$2$1(animatable, expandedOffset, null);
                composerImpl.updateRememberedValue(showEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) showEffect, composerImpl, 0);
            // The anchor array has no keys, so it holds the offsets from the first composition.
            // The following effect also receives the current offsets.
            Object anchorsSlot = composerImpl.rememberedValue();
            if (anchorsSlot == empty) {
                anchorsSlot = new float[]{expandedOffset, collapsedOffset};
                composerImpl.updateRememberedValue(anchorsSlot);
            }
            float[] anchors = (float[]) anchorsSlot;
            Float expandedKey = expandedOffset;
            Float collapsedKey = collapsedOffset;
            // The effect is keyed on both offsets, so a new screen height or inset (for example
            // after rotation) cancels the running block and starts it again with the new values.
            boolean changed7 = composerImpl.changedInstance(anchors) | composerImpl.changed(expandedOffset) | composerImpl.changed(collapsedOffset) | composerImpl.changedInstance(animatable);
            Object anchorsEffect = composerImpl.rememberedValue();
            if (changed7 || anchorsEffect == empty) {
                anchorsEffect = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$3$1(anchors, expandedOffset, collapsedOffset, animatable, null);
                composerImpl.updateRememberedValue(anchorsEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(expandedKey, collapsedKey, (Function2) anchorsEffect, composerImpl, 0);
            // One DragState is created for the sheet's lifetime. It is shared by the nested scroll
            // connection and the pointer-input handler below, so both see the same drag
            // information.
            Object dragStateSlot = composerImpl.rememberedValue();
            if (dragStateSlot == empty) {
                dragStateSlot = new DragState();
                composerImpl.updateRememberedValue(dragStateSlot);
            }
            DragState dragState = (DragState) dragStateSlot;
            // The connection is rebuilt only when the offsets change; its animatable, scope and
            // dragState are remembered once and never replaced.
            boolean changed8 = composerImpl.changed(expandedOffset) | composerImpl.changed(collapsedOffset);
            Object connectionSlot = composerImpl.rememberedValue();
            if (changed8 || connectionSlot == empty) {
                connectionSlot = new SheetNestedScrollConnection(animatable, expandedOffset, coroutineScope, dragState, collapsedOffset);
                composerImpl.updateRememberedValue(connectionSlot);
            }
            SheetNestedScrollConnection sheetNestedScrollConnection = (SheetNestedScrollConnection) connectionSlot;
            // The screen holder gets the total inset height in dp and is rebuilt when either inset
            // changes. Effects and callbacks keyed on it restart when it is rebuilt.
            boolean changed9 = composerImpl.changed(top) | composerImpl.changed(bottom);
            Object screenSlot = composerImpl.rememberedValue();
            if (changed9 || screenSlot == empty) {
                screenSlot = new SearchImageResultScreen(top + bottom);
                composerImpl.updateRememberedValue(screenSlot);
            }
            SearchImageResultScreen searchImageResultScreen = (SearchImageResultScreen) screenSlot;
            // The effect is keyed on the current fetch event, so each new event from the view
            // model restarts it with the screen holder and the state.
            ErrorEvent value = (ErrorEvent) uiState.getValue();
            boolean changed10 = composerImpl.changed(uiState) | composerImpl.changed(searchImageResultScreen);
            Object stateEffect = composerImpl.rememberedValue();
            if (changed10 || stateEffect == empty) {
                stateEffect = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$4$1(searchImageResultScreen, uiState, null);
                composerImpl.updateRememberedValue(stateEffect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) stateEffect, composerImpl, 0);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The root Box fills the whole window, and the sheet is placed inside it at the
            // bottom.
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(),
                    false);
            long boxKey = composerImpl.getCompositeKeyHashCode();
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout nodes are emitted by hand: an existing node is reused when recomposing, and a
            // new one is created only while inserting. The measure policy, locals, key hash and
            // modifier are then written onto it.
            composerImpl.startReusableNode();
            // The 64-bit composite key is folded into 32 bits by XOR of its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterJvm.set(setMeasurePolicy, composerImpl, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterJvm.set(setLocalMap, composerImpl, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            UpdaterJvm.set(setKeyHash, composerImpl, boxKeyHashValue);
            Function1 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterJvm.reconcile(applyKeyHash, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            UpdaterJvm.set(setModifier, composerImpl, boxModifier);
            // The sheet spans the full width, has the fixed height sheetHeight and sits at the
            // bottom center, so the offset alone decides how much of it shows.
            androidx.compose.ui.Modifier sheetModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(SizeJvm.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), sheetHeight),
                    androidx.compose.ui.Alignment.Companion.getBottomCenter());
            // The offset lambda reads the Animatable during placement. Each animation frame then
            // only moves the sheet, without recomposing this function.
            boolean changed11 = composerImpl.changedInstance(animatable);
            Object offsetSlot = composerImpl.rememberedValue();
            if (changed11 || offsetSlot == empty) {
                offsetSlot = new AnimatedValueLambda(animatable, 0);
                composerImpl.updateRememberedValue(offsetSlot);
            }
            androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.OffsetKt.offset(sheetModifier, (Function1) offsetSlot);
            Orientation orientation = Orientation.Vertical;
            // The drag-delta handler is rebuilt when the scope, the animatable or either offset
            // changes, so it always moves the sheet within the current anchors.
            boolean changed12 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animatable) | composerImpl.changed(expandedOffset) | composerImpl.changed(collapsedOffset);
            Object dragDeltaSlot = composerImpl.rememberedValue();
            if (changed12 || dragDeltaSlot == empty) {
                dragDeltaSlot = new BottomSheetOffsetAnimator(coroutineScope, animatable, expandedOffset, collapsedOffset);
                composerImpl.updateRememberedValue(dragDeltaSlot);
            }
            androidx.compose.foundation.gestures.DraggableState draggableState = androidx.compose.foundation.gestures.DraggableKt.rememberDraggableState((Function1) dragDeltaSlot, composerImpl, 0);
            // The three-argument suspend block passed to draggable gets the same scope, animatable
            // and offsets as the delta handler, and the same keys rebuild it.
            boolean changed13 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(animatable) | composerImpl.changed(expandedOffset) | composerImpl.changed(collapsedOffset);
            Object dragStoppedSlot = composerImpl.rememberedValue();
            if (changed13 || dragStoppedSlot == empty) {
                dragStoppedSlot = new SearchImageResultBottomSheetKt$SearchImageResultBottomSheet$5$3$1(coroutineScope, animatable, expandedOffset,
                        collapsedOffset, null);
                composerImpl.updateRememberedValue(dragStoppedSlot);
            }
            androidx.compose.ui.Modifier draggableModifier = app.compose.jvm.GesturesJvm.draggable(offsetModifier, draggableState, orientation,
                    (Function3) dragStoppedSlot);
            // Only the horizontal system bar insets are applied as padding; the vertical ones are
            // already part of the sheet height and offsets.
            WindowInsetsHolder insetsHolder = WindowInsetsHolder.Companion.current(composerImpl, 0);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(draggableModifier,
                    WindowInsetsJvm.onlyHorizontal(insetsHolder.getSystemBars()));
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            long columnKey = composerImpl.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, columnPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, columnLocalMap);
            // This takes the same key-hash setter and reconcile function that the Box set up
            // inline.
            UiHelpers.applyComposeEffect(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, columnMaterialized);
            // The header row is 48 dp tall with 16 dp start padding, and its children are centered
            // vertically.
            androidx.compose.ui.Modifier headerWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            float headerHeight = 48;
            androidx.compose.ui.Modifier headerSized = SizeJvm.height(headerWidth, headerHeight);
            float padding = 16;
            androidx.compose.ui.Modifier headerModifier = PaddingJvm.padding(headerSized, padding, 0.0F, 0.0F, 0.0F, 14);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            long rowKey = composerImpl.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, rowPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, rowLocalMap);
            UiHelpers.applyComposeEffect(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, rowMaterialized);
            // The item click handler captures the screen holder and context, so it is rebuilt when
            // either of them, or the view model, changes.
            boolean changed14 = composerImpl.changed(searchImageResultScreen) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object itemClickSlot = composerImpl.rememberedValue();
            if (changed14 || itemClickSlot == empty) {
                itemClickSlot = new ListItem(viewModel, 11, searchImageResultScreen, context);
                composerImpl.updateRememberedValue(itemClickSlot);
            }
            Function1 oneArgFunction = (Function1) itemClickSlot;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill on lets the image list take the row width left after the 48
            // dp button. The mask 0x3fe passes on the change bits of items, keyword and imageUri
            // only.
            SearchImageComposablesKt.ImageLazyList(items, keyword, imageUri, oneArgFunction, new LayoutWeightElement(1.0F, true), composerImpl,
                    dirty & 0x3fe);
            androidx.compose.ui.Modifier buttonSize = SizeJvm.size(modifier, headerHeight);
            // The mask 0x1c00 keeps onAction's three bits, and a value of exactly 2048 means
            // Compose reported onAction as changed; either that or a new screen holder rebuilds
            // the click action.
            boolean changed15 = (dirty & 0x1c00) == 2048 | composerImpl.changed(searchImageResultScreen);
            Object reselectSlot = composerImpl.rememberedValue();
            if (changed15 || reselectSlot == empty) {
                reselectSlot = new ActionInvoker(onAction, 18, searchImageResultScreen);
                composerImpl.updateRememberedValue(reselectSlot);
            }
            // A 48 dp square that runs the remembered action when clicked.
            androidx.compose.ui.Modifier buttonModifier = ClickableJvm.clickable(buttonSize, false, null, null, (Function0) reselectSlot, 15);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long buttonKey = composerImpl.getCompositeKeyHashCode();
            int buttonKeyHash = (int) (buttonKey ^ buttonKey >>> 32);
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, buttonPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, buttonLocalMap);
            UiHelpers.applyComposeEffect(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, buttonMaterialized);
            // A 32 dp icon centered in the 48 dp button, with its image, tint and description
            // taken from app resources.
            androidx.compose.ui.Modifier iconModifier = SizeJvm.size(modifier, 32);
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231405, composerImpl, 6);
            long tint = CommonUtils.resolveColor(composerImpl, 2131100704);
            IconJvm.icon(painter, androidx.compose.ui.res.StringResources_androidKt.stringResource(2131886280, composerImpl, 0), iconModifier, tint, composerImpl, 392, 0);
            // Closes the button box and then the header row, in that order.
            composerImpl.endNode();
            composerImpl.endNode();
            // An 8 dp gap between the header row and the sheet body.
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composerImpl, 0);
            // Order matters here: pointer input sees raw touches first, nested scroll then hands
            // child scroll deltas to the sheet connection, and the white background with 16 dp
            // rounded top corners is drawn last.
            androidx.compose.ui.Modifier contentBase = androidx.camera.camera2.internal.C_2.Q(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F));
            boolean changed16 = composerImpl.changedInstance(dragState);
            Object dragHandlerSlot = composerImpl.rememberedValue();
            if (changed16 || dragHandlerSlot == empty) {
                // The handler shares dragState with the nested scroll connection, so touch and
                // scroll handling act on one drag record.
                dragHandlerSlot = new SearchImageDragHandler(dragState);
                composerImpl.updateRememberedValue(dragHandlerSlot);
            }
            androidx.compose.ui.Modifier contentModifier = BackgroundJvm.background(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(contentBase,
                    unit, (PointerInputEventHandler) dragHandlerSlot), sheetNestedScrollConnection, null), ColorJvm.WHITE,
                    ShapeJvm.roundedCornerShape(padding, padding, 0.0F, 0.0F, 12));
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composerImpl, 0);
            long contentKey = composerImpl.getCompositeKeyHashCode();
            int contentKeyHash = (int) (contentKey ^ contentKey >>> 32);
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, contentPolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, contentLocalMap);
            UiHelpers.applyComposeEffect(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, contentMaterialized);
            // The drag handle gets 12 dp of space above and below it.
            androidx.compose.ui.Modifier handleAreaModifier = PaddingJvm.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 1);
            androidx.compose.ui.layout.MeasurePolicy handlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long handleKey = composerImpl.getCompositeKeyHashCode();
            int handleKeyHash = (int) (handleKey ^ handleKey >>> 32);
            CompositionLocalMap handleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier handleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, handleAreaModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(setMeasurePolicy, composerImpl, handlePolicy);
            UpdaterJvm.set(setLocalMap, composerImpl, handleLocalMap);
            UiHelpers.applyComposeEffect(handleKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            UpdaterJvm.set(setModifier, composerImpl, handleMaterialized);
            // A 40 by 4 dp bar with 2 dp corner radius, colored from an app resource.
            androidx.compose.foundation.layout.BoxKt.Box(BackgroundJvm.background(SizeJvm.size(modifier, 40, 4),
                    CommonUtils.resolveColor(composerImpl, 2131099849), ShapeJvm.roundedCornerShape(2)), composerImpl, 0);
            composerImpl.endNode();
            // Results are shown for every status except FAILED and LOADING, which includes IDLE.
            // The two replace groups have different keys, so switching branches replaces the slot
            // content instead of reusing it.
            if (((ErrorEvent) uiState.getValue()).status_code != FetchStatus.FAILED && ((ErrorEvent) uiState.getValue()).status_code != FetchStatus.LOADING) {
                composerImpl.startReplaceGroup(1662946276);
                SearchImageResultContentKt.SearchImageResultContent(searchImageResultScreen, new ComposeLambdaDispatcher(viewModel, 22), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1662445874);
                ((ErrorEvent) uiState.getValue()).getClass();
                // This branch also runs while loading, so showError becomes true on every
                // composition whose status is LOADING or FAILED.
                searchImageResultScreen.showError.setValue(Boolean.TRUE);
                ComposeConstantsHolder.constants.getClass();
                // The view model is provided through ComposeConstants.primaryTextStyle for the
                // error content composed inside.
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ComposeConstants.primaryTextStyle.provides(viewModel),
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(349109942, true, new SearchImageErrorContent(searchImageResultScreen), composerImpl, 54), composerImpl, 56);
                composerImpl.endReplaceGroup();
            }
            androidx.fragment.app.a_2.y(composerImpl, true, true, true);
        } else {
            // Every argument is unchanged and no recomposition was forced, so the sheet's previous
            // output is kept.
            composerImpl.skipToGroupEnd();
        }
        // Registers a re-call with the same five arguments and flags so this function can
        // recompose by itself.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentLambda(items, keyword, imageUri, onAction, viewModel, i, 7));
        }
    }
}
