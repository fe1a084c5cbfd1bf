/*
 * Composes the children of the recent-keyword section inside a constraint layout. Each run that is
 * not skipped sets contentTracker, moves compositionSource from Unknown to Content, calls
 * scope.e() and then takes references from scope.d(): one for the first text, and a second only
 * when no keyword list is shown. The callbacks handed to
 * RecentKeywordSectionParts.RecentSectionHeader and RecentKeywordList are built from the
 * constructor lambdas, trackingParams and isKeywordDeleteMode. The object read back from the
 * composer is reused while their checked inputs are unchanged. Last, an InlinedClass4 over scope,
 * start, end and channel is handed to g_2.q.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.material3.e2_2
import androidx.compose.material3.internal.x_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Q_2
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.node.r0_2
import androidx.compose.ui.text.W_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.k_2
import androidx.lifecycle.J_2
import com.ebay.kr.ralmelix.feature.vip.composable.VipComposableLambda
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.DynamicFilterComposeLambda
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl
import kotlinx.coroutines.channels.g_2

/**
 * contentTracker, compositionSource, start, end and isKeywordDeleteMode are states shared with the
 * caller, while the lambdas and flags stay fixed for this instance. isKeywordDeleteMode is read
 * for the current delete mode and is also passed into three of the callbacks built below.
 */
class InlinedClass2(
    val contentTracker: MutableState<Unit>,
    val compositionSource: r0_2,
    val scope: k_2,
    val channel: g_2,
    val start: MutableState<androidx.constraintlayout.compose.J_2?>,
    val end: MutableState<androidx.constraintlayout.compose.J_2?>,
    val trackingParams: Map<*, *>,
    val distinctKeywordList: Jh.b_2<String>,
    val isAutoSave: Boolean,
    val onShowMenuClick: Function1<*, *>,
    val onDeleteComplete: Function1<*, *>,
    val onDeleteClick: Function1<*, *>,
    val onDeleteAllClick: Function1<*, *>,
    val onAutoSaveOnOffClick: Function1<*, *>,
    val isViewHolderAttachedToWindow: Boolean,
    val onItemVisible: Function1<*, *>,
    val lifecycleOwner: J_2,
    val onSearchKeyword: Function1<*, *>,
    val onDeleteKeyword: Function2<*, *, *>,
    val noRecentTextType: Ha.s_2,
    val isKeywordDeleteMode: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skip check on the change mask. With changed = 6, 6 and 3 is 2, so the body returns early
        // when skippingComposer.F() is true, after calling W(). With changed = 3 or 0 the body
        // always runs.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.F()) {
                skippingComposer.W()
                return
            }
        }
        contentTracker.value = Unit
        // Only the Unknown case is changed; a source that already holds another value is left as
        // it is.
        if (compositionSource.a == CompositionSource.Unknown) {
            compositionSource.a = CompositionSource.Content
        }
        scope.e()
        val layoutScope = scope
        val composerImpl = composer as ComposerImpl
        // Each c0 call in this method is matched by a p(false) on the same path, and this one by
        // the p(false) after the if/else. Keep the pairs balanced when adding or removing
        // branches.
        composerImpl.c0(-488102732)
        val titleRef = layoutScope.d()
        var titleConstraints = composerImpl.Q()
        // Read-back values are compared with emptyMarker by identity. titleConstraints and
        // titleSemantics depend on no input, so they are stored only when the read-back value is
        // emptyMarker and are reused on later runs.
        val emptyMarker = androidx.compose.runtime.i_2.a
        if (titleConstraints === emptyMarker) {
            titleConstraints = RecentKeywordSectionLambdas.titleConstraints
            composerImpl.n0(titleConstraints)
        }
        val titleLayout = androidx.constraintlayout.compose.j_2(titleRef, titleConstraints as Function1<*, *>)
        var titleSemantics = composerImpl.Q()
        if (titleSemantics === emptyMarker) {
            titleSemantics = RecentKeywordSectionLambdas.titleSemantics
            composerImpl.n0(titleSemantics)
        }
        val titleModifier = androidx.compose.ui.semantics.s_2.b(titleLayout, false, titleSemantics as Function1<*, *>)
        e2_2.b(
            androidx.camera.core.impl.utils.n_2.M(composer, 2131887254), titleModifier, 0L, 0L, null, null, 0L, null, null,
            m.b_2.x(20), 0, false, 0, 0,
            W_2.a(
                (GDSDataFactoryImpl.e.H(Dc.a_2::class.java) as Dc.c_2).e(composer), a.a_2.I(composer, 2131099856), 0L, null,
                null, 0L, null, 0L, null, null, 0, 16777214
            ),
            composer, 0, 48, 129020
        )
        val recentList = trackingParams
        // This depends only on the list being non-empty, not on isAutoSave. With three keywords
        // and isAutoSave false, the header still gets true while the else branch below shows the
        // fallback text.
        val isRecentListVisible = !distinctKeywordList.isEmpty()
        val isEditModeOn = isKeywordDeleteMode.value
        val isAutoSaveCheckBoxChecked = isAutoSave
        // Kotlin's or evaluates both sides, so f and h both run on every pass. Using || would skip
        // the second call whenever the first returns true.
        val menuClickChanged = composerImpl.f(onShowMenuClick) or composerImpl.h(trackingParams)
        var onMenuClick = composerImpl.Q()
        if (menuClickChanged || onMenuClick === emptyMarker) {
            onMenuClick = DynamicFilterComposeLambda(onShowMenuClick, 4, trackingParams)
            composerImpl.n0(onMenuClick)
        }
        val onDeleteEvent = onMenuClick as () -> Unit
        val deleteCompleteChanged = composerImpl.h(trackingParams) or composerImpl.f(onDeleteComplete)
        var onDeleteCompleteClick = composerImpl.Q()
        if (deleteCompleteChanged || onDeleteCompleteClick === emptyMarker) {
            onDeleteCompleteClick = RecentKeywordSectionCallback(trackingParams, 1, onDeleteComplete, isKeywordDeleteMode)
            composerImpl.n0(onDeleteCompleteClick)
        }
        val onDeleteCompleteEvent = onDeleteCompleteClick as () -> Unit
        val deleteClickChanged = composerImpl.f(onDeleteClick)
        var onDeleteClickEvent = composerImpl.Q()
        if (deleteClickChanged || onDeleteClickEvent === emptyMarker) {
            onDeleteClickEvent = x_2(onDeleteClick, 19, isKeywordDeleteMode)
            composerImpl.n0(onDeleteClickEvent)
        }
        val onDeleteAllComplete = onDeleteClickEvent as Function1<*, *>
        val deleteAllChanged = composerImpl.f(onDeleteAllClick)
        var onDeleteAllEvent = composerImpl.Q()
        if (deleteAllChanged || onDeleteAllEvent === emptyMarker) {
            onDeleteAllEvent = Q_2(onDeleteAllClick, 5)
            composerImpl.n0(onDeleteAllEvent)
        }
        val onAutoSaveSwitchClick = onDeleteAllEvent as Function1<*, *>
        val autoSaveChanged = composerImpl.f(onAutoSaveOnOffClick)
        var onAutoSaveCheckBoxChecked = composerImpl.Q()
        if (autoSaveChanged || onAutoSaveCheckBoxChecked === emptyMarker) {
            onAutoSaveCheckBoxChecked = Q_2(onAutoSaveOnOffClick, 6)
            composerImpl.n0(onAutoSaveCheckBoxChecked)
        }
        // Header arguments map to their sources in order: onDeleteEvent from onShowMenuClick,
        // onDeleteCompleteEvent from onDeleteComplete, onDeleteAllComplete from onDeleteClick,
        // onAutoSaveSwitchClick from onDeleteAllClick, and the last one from onAutoSaveOnOffClick.
        RecentKeywordSectionParts.RecentSectionHeader(
            layoutScope, recentList, isRecentListVisible, isEditModeOn, isAutoSaveCheckBoxChecked, onDeleteEvent,
            onDeleteCompleteEvent, onDeleteAllComplete, onAutoSaveSwitchClick, onAutoSaveCheckBoxChecked as Function1<*, *>,
            composer, 8
        )
        // The list is shown only when both conditions hold. Five keywords with isAutoSave true
        // take this branch, while an empty list, or any list with isAutoSave false, takes the
        // fallback text.
        if (!distinctKeywordList.isEmpty() && isAutoSave) {
            composerImpl.c0(-486553322)
            val keywords = distinctKeywordList
            val isDeleteMode = isKeywordDeleteMode.value
            val isAttached = isViewHolderAttachedToWindow
            val itemVisible = onItemVisible
            val owner = lifecycleOwner
            val searchChanged = composerImpl.h(trackingParams) or composerImpl.f(onSearchKeyword)
            var onKeywordClick = composerImpl.Q()
            if (searchChanged || onKeywordClick === emptyMarker) {
                onKeywordClick = Da.e_2(trackingParams, 2, onSearchKeyword)
                composerImpl.n0(onKeywordClick)
            }
            val onKeywordSearch = onKeywordClick as Function2<*, *, *>
            // The callback is rebuilt when any of trackingParams, onDeleteKeyword,
            // distinctKeywordList or onDeleteComplete changes. isKeywordDeleteMode is passed in
            // but is not checked.
            val keywordDeleteChanged = composerImpl.h(trackingParams) or composerImpl.f(onDeleteKeyword) or
                composerImpl.h(distinctKeywordList) or composerImpl.f(onDeleteComplete)
            var onKeywordDelete = composerImpl.Q()
            if (keywordDeleteChanged || onKeywordDelete === emptyMarker) {
                onKeywordDelete = v0_2(
                    trackingParams, onDeleteKeyword, distinctKeywordList, onDeleteComplete, isKeywordDeleteMode, 1
                )
                composerImpl.n0(onKeywordDelete)
            }
            RecentKeywordSectionParts.RecentKeywordList(
                layoutScope, titleRef, keywords, isDeleteMode, isAttached, itemVisible, owner, onKeywordSearch,
                onKeywordDelete as Function2<*, *, *>, composer, 520
            )
            composerImpl.p(false)
        } else {
            composerImpl.c0(-484874734)
            // A second reference is taken from scope.d() only on this path; the list path takes
            // none here.
            val emptyTextRef = layoutScope.d()
            val emptyText: String
            // Only an exact match with Ha.p_2.a picks the first string, and every other
            // noRecentTextType value picks the second. Each choice sits in its own group key.
            if (noRecentTextType == Ha.p_2.a) {
                composerImpl.c0(-484700545)
                emptyText = androidx.camera.core.impl.utils.n_2.M(composer, 2131887301)
                composerImpl.p(false)
            } else {
                composerImpl.c0(-484619170)
                emptyText = androidx.camera.core.impl.utils.n_2.M(composer, 2131887253)
                composerImpl.p(false)
            }
            val fontSize = m.b_2.x(15)
            // Falls back to black when the color cannot be parsed.
            val colorInt = runCatching { j.a_2.p("#999999") }.getOrElse { e ->
                x8.b_2.a.c(e)
                -16777216
            }
            val textColor = C_2.c(colorInt)
            // The fallback text's constraints depend only on titleRef, so they are rebuilt when
            // titleRef changes and reused otherwise.
            val emptyTextChanged = composerImpl.f(titleRef)
            var emptyTextConstraints = composerImpl.Q()
            if (emptyTextChanged || emptyTextConstraints === emptyMarker) {
                emptyTextConstraints = VipComposableLambda(titleRef, 1)
                composerImpl.n0(emptyTextConstraints)
            }
            e2_2.b(
                emptyText,
                androidx.constraintlayout.compose.j_2(emptyTextRef, emptyTextConstraints as Function1<*, *>),
                textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120
            )
            composerImpl.p(false)
        }
        composerImpl.p(false)
        // Only scope and channel are checked. Replacing start or end while scope and channel stay
        // the same keeps the earlier InlinedClass4, which still holds the old states.
        val effectChanged = composerImpl.h(scope) or composerImpl.h(channel)
        val effectScope = scope
        val startRef = start
        val endRef = end
        val constraintChannel = channel
        var onApplyConstraints = composerImpl.Q()
        if (effectChanged || onApplyConstraints === emptyMarker) {
            onApplyConstraints = InlinedClass4(effectScope, startRef, endRef, constraintChannel)
            composerImpl.n0(onApplyConstraints)
        }
        // Passed to g_2.q after the outer group is closed and every child of this run has been
        // emitted.
        androidx.compose.runtime.g_2.q(onApplyConstraints as () -> Unit, composer)
    }
}
