/*
 * Draws a full-width column holding an optional heading and, when a list is given, a row of item
 * cards, each drawn through the caller's composable content. One remembered LazyListState is
 * shared by three users: a LaunchedEffect started with a composition coroutine scope, the
 * visibility tracker that reports visible items to the optional callback, and the ItemRow that
 * lays the cards out. Every start call on the composer is paired with its end call: one restart
 * group around the whole body, one reusable node for the column, and one replace group for each
 * optional branch. After the body runs or is skipped, a restart lambda holding the same arguments
 * is registered with the scope.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.common.tab.TabComposableLambda;
import com.ebay.kr.mage.compose.arch.layout.AtsSideEffectKt;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.search.result.data.Title;
import com.ralmelix.elbenix.impl.im.accs.ItemRowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ImmutableList;
import app.compose.support.AppUtils2;
import app.device.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;
import app.compose.jvm.UpdaterJvm;

public abstract class CartRecommenderComposeKt {
    /**
     * Computes per-argument change flags, then either emits the column or skips it. The caller's
     * changed flags are OR-ed with what the composer itself reports.
     */
    public static final void CartRecommenderSubItemCardContainer(Title title, boolean isShown, List list, Function3 composableFunction3, Function1 oneArgFunction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-714874130);
        // For each argument, the lower value of its pair means the composer saw no change and the
        // higher value means it did. For example, isShown adds 32 when changed and 16 when not, so
        // later masks can test a single argument's slot.
        int dirty = changed | (composerImpl.changedInstance(title) ? 4 : 2) | (composerImpl.changed(isShown) ? 32 : 16) | (composerImpl.changedInstance(list) ? 256 : 128) | (composerImpl.changedInstance(composableFunction3) ? 2048 : 1024)
                | (composerImpl.changedInstance(oneArgFunction) ? 16384 : 8192);
        // The body is skipped only when the flags report every argument unchanged and the composer
        // allows skipping. Otherwise it runs in full.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            Modifier backgroundModifier = BackgroundJvm.background(SizeJvm.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), null, 3), CommonUtils.resolveColor(composerImpl, R.color.C00000000),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            float bottomSpacing;
            // The same 16 is used for the column's own padding, the title's side padding and the
            // row's content padding, so changing it moves all three together.
            float spacing = bottomSpacing = 16;
            Modifier paddedModifier = PaddingJvm.padding(backgroundModifier, 0.0f, spacing, 0.0f, bottomSpacing, 5);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKey = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves. For
            // example, key 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On the first composition a new layout node is created; on later passes the existing
            // node is reused, so the setters below update it in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each pass hands the node its column measure policy, composition locals, key hash and
            // modifier, so changes to any of them reach the node.
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnPolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer keyHashValue = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            // With no title, an empty replace group is still opened and closed, using a different
            // key from the title branch, so the group structure stays balanced when the title
            // appears or disappears.
            if (title == null) {
                composerImpl.startReplaceGroup(-1472300251);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1472300250);
                androidx.compose.ui.text.AnnotatedString spannableText = TextSpanUtils.buildJoinedText(title.getStyledDescription(), null, false, true, composerImpl, 11);
                Modifier titleModifier = PaddingJvm.padding(companion, spacing, 0.0f, spacing, 0.0f, 10);
                // The semantics block is created once and then reused. Variant 0 of
                // CartRecommenderItemPredicate marks the text as a heading for accessibility.
                Object semanticsBlock = composerImpl.rememberedValue();
                if (semanticsBlock == empty) {
                    semanticsBlock = new CartRecommenderItemPredicate(0);
                    composerImpl.updateRememberedValue(semanticsBlock);
                }
                TextJvm.text(spannableText, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (Function1) semanticsBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, null, composerImpl,
                        0, 24960, 503804);
                composerImpl.endReplaceGroup();
            }
            // The list starts at item 0 with scroll offset 0, and this one state object is passed
            // to the effect, the tracker and the row.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 0);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created on the first pass and reused on later ones, so
                // the effect below sees the same instance.
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Unit unit = Unit.INSTANCE;
            // The non-short-circuit | checks both keys on every pass. The effect block is rebuilt
            // only when the scope or list state instance changes.
            boolean effectKeysChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(listState);
            Object effect = composerImpl.rememberedValue();
            if (effectKeysChanged || effect == empty) {
                effect = new CartRecommenderComposeKt$CartRecommenderSubItemCardContainer$2$2$1(coroutineScope, listState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect is keyed on Unit, so it launches once when entering composition and
            // does not restart on recomposition, even if the block object was replaced.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImpl, 0);
            ImmutableList immutableList;
            // A null list yields no cards and no visibility tracking. The replace group below
            // still opens with its own key.
            if (list != null) {
                immutableList = AppUtils2.toImmutableList((Iterable) list);
            } else {
                immutableList = null;
            }
            if (immutableList == null) {
                composerImpl.startReplaceGroup(-1471579501);
            } else {
                composerImpl.startReplaceGroup(-1471579500);
                boolean callbackChanged = (dirty & 57344) == 16384;
                Object visibleItemsCallback = composerImpl.rememberedValue();
                if (callbackChanged || visibleItemsCallback == empty) {
                    // Hands each visible position on to the caller's callback, when there is one.
                    visibleItemsCallback = (Function1<Object, Unit>) position -> {
                        if (oneArgFunction != null) {
                            oneArgFunction.invoke(position);
                        }
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(visibleItemsCallback);
                }
                // Shifting dirty left by 3 moves isShown's flag pair (32/16) into the 256/128 slot
                // that this call expects for its third argument.
                AtsSideEffectKt.TrackVisibleLazyListItems(immutableList, listState, isShown, null, (Function1) visibleItemsCallback, composerImpl, dirty << 3 & 896, 8);
                // The row carries its own 12 of padding, its content padding reuses spacing, and
                // the cards are spaced 8 apart.
                Modifier rowModifier = PaddingJvm.padding(companion, 0.0f, 12, 0.0f, 0.0f, 13);
                androidx.compose.foundation.layout.PaddingValues contentPadding = PaddingJvm.paddingValues(spacing, 0.0f, spacing, 0.0f, 10);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ArrangementJvm.spacedBy(8);
                boolean itemsChanged = composerImpl.changed(immutableList);
                Object itemContents = composerImpl.rememberedValue();
                // The card lambdas are cached against the list alone and rebuilt only when
                // composerImpl reports a changed immutableList.
                if (itemsChanged || itemContents == empty) {
                    // collectionSizeOrDefault uses the collection's size when it has one and 10
                    // otherwise, only as the initial capacity.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(immutableList, 10));
                    for (CartRecommenderSubItemViewData cartRecommenderSubItemViewData : (Iterable<CartRecommenderSubItemViewData>) immutableList) {
                        CartRecommenderSubItemComposable cartRecommenderSubItemComposable = new CartRecommenderSubItemComposable(cartRecommenderSubItemViewData, composableFunction3);
                        // Each card gets its own ComposableLambdaImpl wrapping a
                        // CartRecommenderSubItemComposable for that item and the caller's content.
                        arrayList.add(new androidx.compose.runtime.internal.ComposableLambdaImpl(574690982, true, cartRecommenderSubItemComposable));
                    }
                    itemContents = AppUtils2.toImmutableList(arrayList);
                    composerImpl.updateRememberedValue(itemContents);
                }
                ItemRowKt.ItemRow(rowModifier, listState, contentPadding, arrangement, null, null, false,
                        "CartRecommenderSubItemList", (ImmutableList) itemContents, null, composerImpl, 100688262, 1256);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when there is nothing to restart, so a scope is registered
        // only when one exists.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TabComposableLambda(title, isShown, list, composableFunction3, oneArgFunction, changed, 3));
        }
    }
}
