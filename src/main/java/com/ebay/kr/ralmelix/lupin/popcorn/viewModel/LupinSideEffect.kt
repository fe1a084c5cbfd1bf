package com.ebay.kr.ralmelix.lupin.popcorn.viewModel

/** What LupinViewModel asks its views to do once, through sideEffectFlow. */
sealed interface LupinSideEffect

/** LupinFragment opens the app's notification settings. */
object OpenNotificationSettingsEffect : LupinSideEffect

/** The OS push permission flow has ended; the push agree button retries the agreement. */
object PushAgreeFinishedEffect : LupinSideEffect
