/*
 * Composes one row of a lazy keyword list. For the item at the given index it works out whether
 * the row must be redrawn, marks the row as selected when the index equals selectedIndexState, and
 * hands RecentKeywordItem two remembered click handlers. The select handler is rebuilt only when
 * showDeleteButton, onDelete or the index changed. The launch handler is rebuilt only when the
 * coroutine scope, index, viewModel or onItemAction changed. Otherwise the instances kept in the
 * composer are reused.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.collections.immutable.ImmutableList;

public final class RecentKeywordItemContent implements Function4 {
    public final List keywords;
    public final boolean showDeleteButton;
    public final Function2 onDelete;
    public final CoroutineScope coroutineScope;
    public final ImmutableList viewModel;
    public final Function2 onItemAction;
    /**
     * Read on every pass to pick the selected row, and handed to each launch handler along with
     * the index.
     */
    public final MutableIntState selectedIndexState;

    public RecentKeywordItemContent(List keywords, boolean showDeleteButton, Function2 onDelete, CoroutineScope coroutineScope, ImmutableList viewModel, Function2 onItemAction, MutableIntState selectedIndexState) {
        this.keywords = keywords;
        this.showDeleteButton = showDeleteButton;
        this.onDelete = onDelete;
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.onItemAction = onItemAction;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller left the scope bits clear, the composer is asked directly: 4 means the
        // scope changed and 2 that it did not. The caller's own bits are kept alongside.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in bits 48: 32 for changed, 16 for unchanged.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(position) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Example: with changed 0 and neither input changed, dirty is 2 | 16 = 18. Then 18 & 147
        // is 18, not 146, so the body runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie inside keywords, or get throws IndexOutOfBoundsException; each
            // entry must be a KeywordItemViewData for the cast.
            KeywordItemViewData keywordItemViewData = (KeywordItemViewData) this.keywords.get(position);
            composerImpl.startReplaceGroup(-2053889666);
            boolean isSelected = this.selectedIndexState.getIntValue() == position;
            boolean deleteMode = this.showDeleteButton;
            Function2 onDelete = this.onDelete;
            boolean selectChanged = composerImpl.changed(deleteMode) | composerImpl.changed(onDelete);
            // Example: an index marked changed (32) gives 32 ^ 48 = 16, so the (dirty & 48) == 32
            // test makes selectChanged true. An index marked unchanged (16) gives 32, and both
            // tests fail.
            int indexBits = (dirty & 112) ^ 48;
            selectChanged |= indexBits > 32 && composerImpl.changed(position) || (dirty & 48) == 32;
            // Remembered slots are matched by call order within this group, so the select slot
            // must be read before the launch slot on every pass.
            Object selectAction = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new handler is stored only when an input changed or the slot holds the androidx.compose.runtime.Composer.Companion.getEmpty()
            // sentinel. Otherwise the stored instance is reused across recompositions.
            if (selectChanged || selectAction == empty) {
                selectAction = new RecentKeywordSelectAction(deleteMode, onDelete, position);
                composerImpl.updateRememberedValue(selectAction);
            }
            Function1 onSelect = (Function1) selectAction;
            CoroutineScope coroutineScope = this.coroutineScope;
            boolean launchChanged = composerImpl.changedInstance(coroutineScope) | (indexBits > 32 && composerImpl.changed(position) || (dirty & 48) == 32);
            ImmutableList bannerItemList = this.viewModel;
            launchChanged = launchChanged | composerImpl.changedInstance(bannerItemList) | composerImpl.changed(this.onItemAction);
            Object launchAction = composerImpl.rememberedValue();
            if (launchChanged || launchAction == empty) {
                MutableIntState rememberedValue = this.selectedIndexState;
                Function2 onItemAction = this.onItemAction;
                launchAction = new RecentKeywordLaunchAction(coroutineScope, onItemAction, position, bannerItemList, rememberedValue);
                composerImpl.updateRememberedValue(launchAction);
            }
            RecentKeywordKt.RecentKeywordItem(keywordItemViewData, isSelected, onSelect, (Function1) launchAction, composer, 8);
            composerImpl.endReplaceGroup();
        } else {
            // Neither input changed, so the previously emitted row is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
