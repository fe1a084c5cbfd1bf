/*
 * Renders a product section in Jetpack Compose: TitleAndItemsSection lays out a full-width column
 * holding an optional title and, when the response has items, a spacer and a horizontally
 * scrolling carousel drawn by ItemColumnCarousel. The carousel groups items into columns of one or
 * two. It remembers a scroll state, a column list, an insertion-ordered set and a height state,
 * all keyed on the item list. It also starts a launched effect that receives the scroll state,
 * set, row count, list and visibility callback. Each function skips its body when the composer
 * reports no changed inputs, and it registers a restart lambda so it can be recomposed on its own.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import com.ebay.kr.ralmelix.feature.vip.composable.VipSectionContentLambda;
import com.ebay.kr.main.domain.home.content.section.composable.v2module.TextOrItemsContent;
import com.ebay.kr.mage.ui.widget.compose.lazy.PersistentHeightLazyRowKt;
import com.ebay.kr.vip.presentation.detail.data.TitleAndItemsSectionResponse;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;

import app.device.CommonUtils;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import lambdas.IndexedComposeLambda;
import typography.TypographyKey;
import typography.TypographyStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.DpJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class TitleAndItemsStaticModuleKt {
    public static final float ContentSpacing;
    /**
     * Gap passed to ArrangementJvm.spacedBy between adjacent carousel columns (8).
     */
    public static final float ItemSpacing;
    public static final float ItemWidth;

    static {
        ItemWidth = 136;
        ItemSpacing = 8;
        ContentSpacing = 14;
    }

    /**
     * {@link #ItemColumnCarousel} under the name its restart lambda (VipSectionContentLambda variant
     * 1) calls it by.
     */
    public static final void TitleAndItemsStaticModule(List list, Function1 itemCallback, Function1 visibilityCallback, Composer composer, int changed) {
        ItemColumnCarousel(list, itemCallback, visibilityCallback, composer, changed);
    }

    /**
     * Draws items as a horizontal row of columns and recomputes its remembered values whenever the
     * list changes. Callers pass change flags in changed, one slot per parameter: 2/4 for list,
     * 16/32 for itemCallback and 128/256 for visibilityCallback mean unchanged/changed. A slot
     * left at zero makes this method ask the composer itself.
     */
    public static final void ItemColumnCarousel(List list, Function1 itemCallback, Function1 visibilityCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(210082679);
        int dirty;
        // A slot the caller left at zero is filled from the composer's comparison with the
        // previous argument; a slot the caller already set is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(itemCallback) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(visibilityCallback) ? 256 : 128;
        }
        // 147 masks the three "unchanged" bits plus bit 0, and the body may be skipped only when
        // the result is 146. For example, changed 0 with the same list and both same callbacks
        // gives 2|16|128 = 146, so the group is skipped; a new list sets 4 instead of 2, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // More than three items are laid out as columns of two rows
            int rowCount = 1;
            if (list.size() > 3) {
                rowCount = 2;
            }
            // The remembered slots below are matched by call order, so these blocks must keep
            // their order. Passing a different list builds a new LazyListState, which resets
            // scrolling to the first item at offset 0.
            boolean listStateChanged = composerImpl.changed(list);
            Object listStateValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (listStateChanged || listStateValue == empty) {
                listStateValue = new LazyListState(0, 0);
                composerImpl.updateRememberedValue(listStateValue);
            }
            LazyListState listState = (LazyListState) listStateValue;

            boolean columnsChanged = composerImpl.changed(list) | composerImpl.changed(rowCount);
            Object columnsValue = composerImpl.rememberedValue();
            if (columnsChanged || columnsValue == empty) {
                // chunked splits the list into consecutive runs of rowCount: 5 items with rowCount
                // 2 give [a,b], [c,d], [e], which are wrapped as columns 0, 1 and 2.
                ArrayList chunks = (ArrayList) kotlin.collections.CollectionsKt.chunked(list, rowCount);
                ArrayList columns = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10));
                int index = 0;
                for (Object chunk : chunks) {
                    int nextIndex = index + 1;
                    // index can only go negative after it passes the int maximum, and then an
                    // overflow error is thrown instead of wrapping.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    columns.add(new ItemColumnKeyItem(index, (List) chunk));
                    index = nextIndex;
                }
                composerImpl.updateRememberedValue(columns);
                columnsValue = columns;
            }
            List columnList = (List) columnsValue;

            // A fresh empty insertion-ordered set replaces the old one whenever the list changes;
            // the launched effect below receives it.
            boolean setChanged = composerImpl.changed(list);
            Object setValue = composerImpl.rememberedValue();
            if (setChanged || setValue == empty) {
                setValue = new LinkedHashSet<>();
                composerImpl.updateRememberedValue(setValue);
            }
            Set set = (Set) setValue;
            Integer rowCountKey = rowCount;
            // The effect lambda is rebuilt when visibilityCallback is flagged changed ((dirty &
            // 896) == 256), or when the scroll state, row count, list or set differ, so the lambda
            // handed over carries the current captures.
            boolean effectChanged = (dirty & 896) == 256 | (composerImpl.changed(listState) | composerImpl.changed(rowCount) | composerImpl.changedInstance(list) | composerImpl.changedInstance(set));
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new TitleAndItemsStaticModuleKt$ItemColumnCarousel$1$1(listState, set, rowCount, list, visibilityCallback, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            // LaunchedEffect restarts its coroutine only when one of its keys changes (scroll
            // state, list or row count). A new visibilityCallback alone does not restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, list, rowCountKey, (Function2) effectValue, composerImpl, 0);

            // The height state starts at 0 and is recreated with each new list. Reading
            // getIntValue during composition subscribes this function to it, so a write to the
            // state recomposes the carousel with the height converted through the current density.
            boolean heightChanged = composerImpl.changed(list);
            Object heightValue = composerImpl.rememberedValue();
            if (heightChanged || heightValue == empty) {
                heightValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(heightValue);
            }
            MutableIntState itemHeight = (MutableIntState) heightValue;
            float itemHeightDp = DpJvm.toDp((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()), itemHeight.getIntValue());
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, 16);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

            androidx.compose.foundation.layout.Arrangement.Horizontal itemArrangement = ArrangementJvm.spacedBy(ItemSpacing);
            // The row receives both the column list and the original item list. Item content is a
            // remembered composable lambda that holds the converted height, itemCallback and the
            // height state itself, and dirty & 0xe passes on only the list's change bits.
            PersistentHeightLazyRowKt.PersistentHeightLazyRow(null, listState, contentPadding, itemArrangement, null, null, false, null, columnList, list, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1613260169, true, new TextOrItemsContent(itemHeightDp, 1, itemCallback, itemHeight), composerImpl, 54), composerImpl, 24960, dirty & 0xe | 0x30, 489);
        } else {
            // Nothing changed, so the composer keeps the content previously emitted for this
            // group.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this group. Otherwise the
        // restart lambda re-enters with the original changed value, so every argument is checked
        // again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VipSectionContentLambda(list, itemCallback, visibilityCallback, changed, 1));
        }
    }

    /**
     * Lays out one section as a Column built directly on a layout node: an optional title, then a
     * spacer and the carousel only when the response has items. Unlike ItemColumnCarousel, dirty
     * here always asks the composer about all three arguments.
     */
    public static final void TitleAndItemsSection(TitleAndItemsSectionResponse response, Function1 itemCallback, Function1 visibilityCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-103816600);
        int dirty = changed | (composerImpl.changedInstance(response) ? 4 : 2) | (composerImpl.changedInstance(itemCallback) ? 32 : 16) | (composerImpl.changedInstance(visibilityCallback) ? 256 : 128);
        // Same skip rule as ItemColumnCarousel: the body runs unless all three arguments are
        // reported unchanged.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            float padding = 16;
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(fillWidth, 0.0f, padding, 0.0f, 24, 5);
            // Column children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compositeKey = composerImpl.getCompositeKeyHashCode();
            // The 64-bit composite key is folded into an int by XORing its high and low halves
            // before it is stored on the node.
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is made with the ComposeUiNode constructor; on
            // recomposition the existing node is reused and only updated below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // written onto the current node before any children are emitted.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHash = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
            // A null or whitespace-only title, such as "  ", is treated as absent, so no text is
            // emitted.
            String title = response.getTitle();
            if (title == null || kotlin.text.StringsKt.isBlank(title)) {
                title = null;
            }
            if (title == null) {
                // Each branch opens a replace group with its own key, so the composer treats the
                // titled and untitled layouts as different content.
                composerImpl.startReplaceGroup(-1089947037);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1089947036);
                // The title uses the text style from the design-system typography factory and a
                // color resolved from a resource id.
                TextStyle textStyle = ((TypographyStyle) (TypographyKey) GDSDataFactoryImpl.factory.get(TypographyKey.class)).textStyle(true, composerImpl);
                long color = CommonUtils.resolveColor(composerImpl, 2131099856);
                TextJvm.text(title, PaddingJvm.padding(modifier, padding, 0.0f, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 131064);
                composerImpl.endReplaceGroup();
            }
            // An empty item list skips both the spacer and the carousel; the shared
            // endReplaceGroup below closes whichever group was opened.
            if (!((Collection) response.getItems()).isEmpty()) {
                composerImpl.startReplaceGroup(-1089499024);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.height(modifier, 8), composerImpl, 0);
                // dirty & 0x3f0 forwards the two callbacks' change bits and clears the first slot,
                // because the item list is a different argument from response, so the carousel
                // compares the list itself.
                ItemColumnCarousel(response.getItems(), itemCallback, visibilityCallback, composerImpl, dirty & 0x3f0);
            } else {
                composerImpl.startReplaceGroup(-1093519600);
            }
            composerImpl.endReplaceGroup();
            // Closes the column node that startReusableNode opened.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes with the same response, callbacks and original changed
            // flags.
            scope.updateScope(new IndexedComposeLambda(response, itemCallback, visibilityCallback, changed, 27));
        }
    }
}
