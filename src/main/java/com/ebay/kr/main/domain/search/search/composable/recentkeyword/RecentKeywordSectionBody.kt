package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.LifecycleOwner
import app.state.Disabled
import app.state.RecentKeywordState
import kotlinx.collections.immutable.ImmutableList

/**
 * The recent keyword section's content (RecentKeywordSection's ConstraintLayout, through
 * RecentKeywordSectionContent): the section title, the header with its menu, delete and auto-save
 * controls (RecentKeywordLayout), then the keyword chips (RecentKeywordList) while there are
 * keywords and auto-save is on, else the empty text ([state] Disabled: auto-save is off).
 *
 * The header's menu click hands [onShowMenuClick] the section's [trackingParams]; its delete click
 * turns [deleteMode] on and its done click turns it off, each then calling its callback; a chip's
 * click hands [onSearchKeyword] the params with the keyword as "keyword" and its position as "asn"
 * (as the header rows' clicks do); a chip's delete hands [onDeleteKeyword] the keyword data and the
 * params, and leaves delete mode (calling [onDeleteComplete]) when it was the last keyword.
 */
@Composable
fun RecentKeywordSectionBody(
    scope: ConstraintLayoutScope,
    trackingParams: Map<*, *>?,
    keywords: ImmutableList<*>,
    isAutoSave: Boolean,
    onShowMenuClick: Function1<Any?, Any?>?,
    onDeleteComplete: Function1<Any?, Any?>?,
    onDeleteClick: Function1<Any?, Any?>?,
    onDeleteAllClick: Function1<Any?, Any?>?,
    onAutoSaveOnOffClick: Function1<Any?, Any?>?,
    attached: Boolean,
    onItemVisible: Function1<Any?, Any?>?,
    lifecycleOwner: LifecycleOwner,
    onSearchKeyword: Function1<Any?, Any?>?,
    onDeleteKeyword: Function2<Any?, Any?, Any?>?,
    state: RecentKeywordState,
    deleteMode: MutableState<Boolean>,
) {
    val params: Map<Any?, Any?> = trackingParams.orEmpty().mapKeys { it.key as Any? }
    val titleRef = scope.createRef()
    with(scope) {
        Text(
            text = stringResource(2131887254),
            modifier = Modifier.constrainAs(titleRef) { top.linkTo(parent.top) }.semantics { heading() },
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
    }
    val onMenu: () -> Unit = { onShowMenuClick?.invoke(params) }
    val onDone: () -> Unit = {
        deleteMode.value = false
        onDeleteComplete?.invoke(params)
    }
    val onDelete: (Any?) -> Any? = {
        deleteMode.value = true
        onDeleteClick?.invoke(it)
    }
    val onDeleteAll: (Any?) -> Any? = { onDeleteAllClick?.invoke(it) }
    val onAutoSave: (Any?) -> Any? = { onAutoSaveOnOffClick?.invoke(it) }
    RecentKeywordKt.RecentKeywordLayout(
        scope, params, keywords.isNotEmpty(), deleteMode.value, isAutoSave, onMenu, onDone,
        onDelete, onDeleteAll, onAutoSave, currentComposer, 0,
    )
    if (keywords.isNotEmpty() && isAutoSave) {
        val onSearch: (Any?, Any?) -> Any? = { index, item ->
            val keyword = (item as? KeywordItemViewData)?.keyword
            onSearchKeyword?.invoke(params + mapOf("keyword" to keyword, "asn" to ((index as? Int ?: 0) + 1).toString()))
        }
        val onDeleteOne: (Any?, Any?) -> Any? = { _, item ->
            onDeleteKeyword?.invoke(item, params)
            if (keywords.size <= 1) {
                deleteMode.value = false
                onDeleteComplete?.invoke(params)
            }
            Unit
        }
        RecentKeywordKt.RecentKeywordList(
            scope, titleRef, keywords, deleteMode.value, attached, onItemVisible, lifecycleOwner,
            onSearch, onDeleteOne, currentComposer, 0,
        )
    } else {
        val emptyRef = scope.createRef()
        val emptyText = if (state == Disabled) stringResource(2131887301) else stringResource(2131887253)
        with(scope) {
            Text(
                text = emptyText,
                modifier = Modifier.constrainAs(emptyRef) { top.linkTo(titleRef.bottom) },
                fontSize = 15.sp,
                color = Color(0xFF999999),
            )
        }
    }
}
