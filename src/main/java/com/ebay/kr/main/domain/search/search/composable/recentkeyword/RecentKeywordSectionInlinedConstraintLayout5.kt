package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.unit.sp

import androidx.compose.material3.e2_2
import androidx.compose.material3.internal.x_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Q_2
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.k_2
import androidx.lifecycle.LifecycleOwner
import vip.composable.VipComposableLambda
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.DynamicFilterComposeLambda
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl

/**
 * Same content as the block that uses a channel, but here scope.b is compared before and after the
 * content, and onHelpersChanged runs only when it differs.
 */
class InlinedClass1(
    val contentTracker: MutableState<Unit>,
    val scope: k_2,
    val onHelpersChanged: () -> Unit,
    val trackingParams: Map<*, *>,
    val distinctKeywordList: kotlinx.collections.immutable.ImmutableList<String>,
    val isAutoSave: Boolean,
    val onShowMenuClick: Function1<*, *>,
    val onDeleteComplete: Function1<*, *>,
    val onDeleteClick: Function1<*, *>,
    val onDeleteAllClick: Function1<*, *>,
    val onAutoSaveOnOffClick: Function1<*, *>,
    val isViewHolderAttachedToWindow: Boolean,
    val onItemVisible: Function1<*, *>,
    val lifecycleOwner: LifecycleOwner,
    val onSearchKeyword: Function1<*, *>,
    val onDeleteKeyword: Function2<*, *, *>,
    val noRecentTextType: Ha.s_2,
    val isKeywordDeleteMode: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean no input changed; if the composer can skip, the whole body
        // is skipped and the last output is kept.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as Composer
            if (skippingComposer.F()) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit
        val resetScope = scope
        // Captured before e() runs, so the check at the end compares against the value from before
        // this pass.
        val previousHelpersHash = resetScope.b
        resetScope.e()
        val layoutScope = scope
        val composerImpl = composer as Composer
        // This group is closed by the p(false) after both branches; each branch below opens and
        // closes its own group inside it.
        composerImpl.startReplaceGroup(-488102732)
        val titleRef = layoutScope.d()
        var titleConstraints = composerImpl.rememberedValue()
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        // The slot holds emptyMarker only until something is stored, so these constant lambdas are
        // stored once and reused.
        if (titleConstraints === emptyMarker) {
            titleConstraints = RecentKeywordSectionLambdas.titleConstraints
            composerImpl.updateRememberedValue(titleConstraints)
        }
        val titleLayout = androidx.constraintlayout.compose.j_2(titleRef, titleConstraints as Function1<*, *>)
        var titleSemantics = composerImpl.rememberedValue()
        if (titleSemantics === emptyMarker) {
            titleSemantics = RecentKeywordSectionLambdas.titleSemantics
            composerImpl.updateRememberedValue(titleSemantics)
        }
        val titleModifier = androidx.compose.ui.semantics.s_2.b(titleLayout, false, titleSemantics as Function1<*, *>)
        e2_2.b(
            androidx.compose.ui.res.stringResource(2131887254, composer, 0), titleModifier, 0L, 0L, null, null, 0L, null, null,
            (20).sp.packedValue, 0, false, 0, 0,
            TextStyle.a(
                (GDSDataFactoryImpl.e.H(Dc.a_2::class.java) as Dc.c_2).e(composer), a.a_2.I(composer, 2131099856), 0L, null,
                null, 0L, null, 0L, null, null, 0, 16777214
            ),
            composer, 0, 48, 129020
        )
        val recentList = trackingParams
        val isRecentListVisible = !distinctKeywordList.isEmpty()
        val isEditModeOn = isKeywordDeleteMode.value
        val isAutoSaveCheckBoxChecked = isAutoSave
        // Uses or rather than || so every check runs on each pass; each check reads a slot, and
        // skipping one would shift the slots that follow.
        val menuClickChanged = composerImpl.changed(onShowMenuClick) or composerImpl.changedInstance(trackingParams)
        var onMenuClick = composerImpl.rememberedValue()
        if (menuClickChanged || onMenuClick === emptyMarker) {
            onMenuClick = DynamicFilterComposeLambda(onShowMenuClick, 4, trackingParams)
            composerImpl.updateRememberedValue(onMenuClick)
        }
        val onDeleteEvent = onMenuClick as () -> Unit
        val deleteCompleteChanged = composerImpl.changedInstance(trackingParams) or composerImpl.changed(onDeleteComplete)
        var onDeleteCompleteClick = composerImpl.rememberedValue()
        if (deleteCompleteChanged || onDeleteCompleteClick === emptyMarker) {
            onDeleteCompleteClick = RecentKeywordSectionCallback(trackingParams, 1, onDeleteComplete, isKeywordDeleteMode)
            composerImpl.updateRememberedValue(onDeleteCompleteClick)
        }
        val onDeleteCompleteEvent = onDeleteCompleteClick as () -> Unit
        val deleteClickChanged = composerImpl.changed(onDeleteClick)
        var onDeleteClickEvent = composerImpl.rememberedValue()
        if (deleteClickChanged || onDeleteClickEvent === emptyMarker) {
            onDeleteClickEvent = x_2(onDeleteClick, 19, isKeywordDeleteMode)
            composerImpl.updateRememberedValue(onDeleteClickEvent)
        }
        val onDeleteAllComplete = onDeleteClickEvent as Function1<*, *>
        val deleteAllChanged = composerImpl.changed(onDeleteAllClick)
        var onDeleteAllEvent = composerImpl.rememberedValue()
        if (deleteAllChanged || onDeleteAllEvent === emptyMarker) {
            onDeleteAllEvent = Q_2(onDeleteAllClick, 5)
            composerImpl.updateRememberedValue(onDeleteAllEvent)
        }
        val onAutoSaveSwitchClick = onDeleteAllEvent as Function1<*, *>
        val autoSaveChanged = composerImpl.changed(onAutoSaveOnOffClick)
        var onAutoSaveCheckBoxChecked = composerImpl.rememberedValue()
        if (autoSaveChanged || onAutoSaveCheckBoxChecked === emptyMarker) {
            onAutoSaveCheckBoxChecked = Q_2(onAutoSaveOnOffClick, 6)
            composerImpl.updateRememberedValue(onAutoSaveCheckBoxChecked)
        }
        RecentKeywordSectionParts.RecentSectionHeader(
            layoutScope, recentList, isRecentListVisible, isEditModeOn, isAutoSaveCheckBoxChecked, onDeleteEvent,
            onDeleteCompleteEvent, onDeleteAllComplete, onAutoSaveSwitchClick, onAutoSaveCheckBoxChecked as Function1<*, *>,
            composer, 8
        )
        // The list needs both a non-empty list and auto-save on; with auto-save off, saved
        // keywords still fall through to the empty text.
        if (!distinctKeywordList.isEmpty() && isAutoSave) {
            composerImpl.startReplaceGroup(-486553322)
            val keywords = distinctKeywordList
            val isDeleteMode = isKeywordDeleteMode.value
            val isAttached = isViewHolderAttachedToWindow
            val itemVisible = onItemVisible
            val owner = lifecycleOwner
            val searchChanged = composerImpl.changedInstance(trackingParams) or composerImpl.changed(onSearchKeyword)
            var onKeywordClick = composerImpl.rememberedValue()
            if (searchChanged || onKeywordClick === emptyMarker) {
                onKeywordClick = Da.e_2(trackingParams, 2, onSearchKeyword)
                composerImpl.updateRememberedValue(onKeywordClick)
            }
            val onKeywordSearch = onKeywordClick as Function2<*, *, *>
            // The delete callback also captures the list, so it is rebuilt when trackingParams,
            // either callback or the list itself changes.
            val keywordDeleteChanged = composerImpl.changedInstance(trackingParams) or composerImpl.changed(onDeleteKeyword) or
                composerImpl.changedInstance(distinctKeywordList) or composerImpl.changed(onDeleteComplete)
            var onKeywordDelete = composerImpl.rememberedValue()
            if (keywordDeleteChanged || onKeywordDelete === emptyMarker) {
                onKeywordDelete = v0_2(
                    trackingParams, onDeleteKeyword, distinctKeywordList, onDeleteComplete, isKeywordDeleteMode, 1
                )
                composerImpl.updateRememberedValue(onKeywordDelete)
            }
            RecentKeywordSectionParts.RecentKeywordList(
                layoutScope, titleRef, keywords, isDeleteMode, isAttached, itemVisible, owner, onKeywordSearch,
                onKeywordDelete as Function2<*, *, *>, composer, 520
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-484874734)
            val emptyTextRef = layoutScope.d()
            val emptyText: String
            // Which empty message is shown depends only on noRecentTextType.
            if (noRecentTextType == Ha.p_2.a) {
                composerImpl.startReplaceGroup(-484700545)
                emptyText = androidx.compose.ui.res.stringResource(2131887301, composer, 0)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-484619170)
                emptyText = androidx.compose.ui.res.stringResource(2131887253, composer, 0)
                composerImpl.endReplaceGroup()
            }
            val fontSize = (15).sp.packedValue
            // Falls back to black when the color cannot be parsed.
            val colorInt = runCatching { j.a_2.p("#999999") }.getOrElse { e ->
                x8.b_2.a.c(e)
                -16777216
            }
            val textColor = androidx.compose.ui.graphics.Color(colorInt)
            // The constraints take titleRef, so they are rebuilt whenever it changes.
            val emptyTextChanged = composerImpl.changed(titleRef)
            var emptyTextConstraints = composerImpl.rememberedValue()
            if (emptyTextChanged || emptyTextConstraints === emptyMarker) {
                emptyTextConstraints = VipComposableLambda(titleRef, 1)
                composerImpl.updateRememberedValue(emptyTextConstraints)
            }
            e2_2.b(
                emptyText,
                androidx.constraintlayout.compose.j_2(emptyTextRef, emptyTextConstraints as Function1<*, *>),
                textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
        // Helpers declared during this composition differ from the previous ones.
        if (scope.b != previousHelpersHash) {
            // Nothing is handed over when scope.b is unchanged, so a pass that leaves it the same
            // adds no extra work.
            androidx.compose.runtime.g_2.q(onHelpersChanged, composer)
        }
    }
}
