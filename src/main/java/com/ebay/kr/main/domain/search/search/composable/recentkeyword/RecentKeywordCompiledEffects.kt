package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

// The compiled coroutine blocks of the recent keyword row and its popup menu that their Java
// actions launch by the compiled names, written over the effect functions of this package. The
// completion is always null where they are built.

/**
 * A keyword row's selection job (RecentKeywordLaunchAction): after a short delay, moves the next
 * focus index to the selected [index], capped at the list's second-to-last entry
 * ([updateNextFocusIndexAfterDelay]).
 */
class `RecentKeywordRowKt$RecentKeywordRow$7$2$1$2$2$1$1`(
    private val index: Int,
    private val keyList: ImmutableList<Any?>,
    private val nextFocusIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        updateNextFocusIndexAfterDelay(index, keyList, nextFocusIndex)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * The popup menu's job after a delete pick (RecentKeywordMenuDismissAction): focuses the delete
 * completion and refreshes [view] ([requestDeleteCompleteFocusAndRefresh]).
 */
class `RecentKeywordPopupMenuKt$RecentKeywordPopupMenuBtn$7$4$1$1`(
    private val view: View,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        requestDeleteCompleteFocusAndRefresh(view, focusRequester)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * The popup's dismiss click job (RecentKeywordMenuAction kind 0, launched after the click's onClick
 * has run): after a short delay hands focus back to the popup's icon button, the
 * iconFocusRequester RecentKeywordKt passes in ([requestIconFocusAfterDelay]), so that keyboard
 * and accessibility focus do not drop off the screen when the popup closes.
 */
class `RecentKeywordPopupMenuKt$RecentKeywordPopupMenuBtn$7$1$1`(
    private val iconFocusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        requestIconFocusAfterDelay(iconFocusRequester)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * A keyword item's focus effect (keyed on its focus flag): requests focus for the item when it is
 * the focused one ([requestFocusIfFocused]).
 */
class `RecentKeywordRowKt$RecentKeywordItem$3$1`(
    private val isFocused: Boolean,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        requestFocusIfFocused(isFocused, focusRequester)
        return Unit
    }
}
