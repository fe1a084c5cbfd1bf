/*
 * Turns intro-screen actions into changes on a shared, mutable IntroState, then picks at most one
 * follow-up effect. Each action is handled in its own coroutine on the given scope, and a
 * when-branch sets flags on the state. Some branches send nav-bar effects through onDispatch and
 * return before any effect is chosen. For every other branch, the new state is logged and an
 * ordered chain of conditions is checked, and the first match is sent through onEffect.
 * centerAreaProvider is read both to spot a changed center area and to set the visibility flag of
 * the toggle effect.
 */
package com.ebay.kr.ralmelix.main.receiver

import app.gnb.AdIntroHiddenEvent
import app.gnb.AdIntroStartedEvent
import app.gnb.BrandItemData
import app.gnb.EventBannerChildBinding
import app.gnb.GnbCenterAreaUiModel
import app.gnb.HideBottomBannerState
import app.gnb.HomeBottomLogoSavedEvent
import app.gnb.IntroAction
import app.gnb.IntroAdEvent
import app.gnb.IntroBannerEvent
import app.gnb.IntroHomeBottomEffect
import app.gnb.IntroIdleEffect
import app.gnb.IntroLupinHiddenEvent
import app.gnb.IntroLupinReadyEvent
import app.gnb.IntroLupinShownEvent
import app.gnb.IntroLupinShowEffect
import app.gnb.IntroNavBarHideEffect
import app.gnb.IntroNavBarHideEvent
import app.gnb.IntroNavBarRestoreEvent
import app.gnb.IntroNavBarToggleEffect
import app.gnb.IntroPopupEvent
import app.gnb.IntroShowAdEffect
import app.gnb.IntroState
import app.gnb.LupinClosedEvent
import app.gnb.LupinCreatedEvent
import app.gnb.MegaSponsorCheckedEvent
import app.gnb.MegaSponsorFailedEvent
import app.gnb.NavBarCollapseEffect
import app.gnb.NavBarHideEffect
import app.gnb.ListItemBaseBinding
import app.gnb.ProductTextComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import plugin.ComponentAction
import log.LogDispatcher

/**
 * 인트로 상태/전이 로직(Reducer).
 *
 * - 상태 업데이트 및 이펙트 디스패치 규칙을 정의합니다.
 */
class IntroComponentIntentProcessor(
    private val scope: CoroutineScope,
    private val state: IntroState,
    private val centerAreaProvider: () -> GnbCenterAreaUiModel?,
    private val onDispatch: (Any) -> Unit,
    private val onEffect: (Any) -> Unit,
    private val onAdIntroHidden: () -> Unit,
) : ComponentIntentProcessor<IntroAction, IntroState >() {

    /**
     * Actions that are not IntroAction are ignored. Every call launches a separate coroutine, so
     * whether two actions are reduced in call order depends on the scope's dispatcher.
     */
    override fun processIntent(intent: ComponentAction) {
        scope.launch {
            if (intent is IntroAction) {
                when(intent) {
                    // Only the first failure sets started and goes on to effect selection. Any
                    // repeat while started is true returns with no log and no effect.
                    MegaSponsorFailedEvent -> if(state.started) return@launch else state.started = true
                    // Every branch that ends in return@launch skips both the debug log and the
                    // effect chain below.
                    IntroNavBarHideEvent -> {
                        onDispatch(NavBarHideEffect)
                        return@launch
                    }
                    // popupShown set here blocks the IntroNavBarToggleEffect condition from then
                    // on, because no shown branch clears it.
                    IntroPopupEvent -> {
                        onDispatch(NavBarCollapseEffect)
                        state.lupinPending = true
                        state.popupShown = true
                        return@launch
                    }
                    IntroNavBarRestoreEvent -> {
                        onDispatch(NavBarCollapseEffect)
                        return@launch
                    }
                    ListItemBaseBinding -> with(state) {
                        navHidden = true
                        return@launch
                    }
                    EventBannerChildBinding -> with(state) {
                        navHidden  = false
                        return@launch
                    }
                    HomeBottomLogoSavedEvent -> {
                        // If the provider returns a different value than last time, the center
                        // area is marked pending and the home-bottom and lupin flags are reset. If
                        // the value is unchanged and the home bottom is already shown, the pending
                        // flag is cleared. If it is unchanged and homeBottomShown is false,
                        // nothing changes.
                        val centerArea = centerAreaProvider()
                        if (centerArea != state.lastCenterArea) {
                            state.centerAreaPending = true
                            state.homeBottomShown = false
                            state.lupinPending = false
                            state.lastCenterArea = centerArea
                        } else if (state.homeBottomShown) {
                            state.centerAreaPending = false
                        }
                    }
                    IntroBannerEvent -> with(state) {
                        bannerShown = true
                        navHidden = false
                    }
                    is BrandItemData -> {
                        // A hidden brand item returns early, so lupinVisible keeps its value and
                        // no effect is sent.
                        if (intent.hidden) return@launch
                        state.lupinVisible = true
                    }
                    AdIntroStartedEvent -> {
                        state.adIntroStarted = true
                    }
                    AdIntroHiddenEvent -> {
                        // This guard makes onAdIntroHidden run at most once, because no shown
                        // branch sets adIntroDone back to false.
                        if (state.adIntroDone) return@launch
                        onAdIntroHidden()
                        state.adIntroDone = true
                    }
                    MegaSponsorCheckedEvent -> {
                        state.megaSponsorChecked = true
                    }
                    LupinClosedEvent -> with(state) {
                        navCollapsed = true
                        navRestored = false
                    }
                    LupinCreatedEvent -> with(state) {
                        navCollapsed = false
                        navRestored = true
                    }
                    IntroHomeBottomEffect -> {
                        state.homeBottomShown = true
                    }
                    ProductTextComposable -> {
                        state.homeBottomShown = false
                    }
                    IntroLupinReadyEvent -> with(state) {
                        navCollapsed = false
                        homeBottomShown = false
                        centerAreaPending = true
                        lupinPending = false
                    }
                    IntroLupinHiddenEvent -> with(state) {
                        adVisible = false
                        lupinVisible = false
                    }
                    IntroLupinShownEvent -> with(state) {
                        adVisible = true
                        lupinVisible = true
                    }
                    is IntroAdEvent -> {
                        val flag = intent.visible
                        // Repeating the same visibility flag is dropped before any state change,
                        // log or effect. Only a change between true and false gets through.
                        if (flag == state.lastAdFlag) return@launch
                        state.lastAdFlag = flag
                        if (flag) {
                            state.adVisible = true
                            state.lupinVisible = false
                            // Showing the ad also clears lupinVisible and sends two dispatches,
                            // one to hide the bottom banner and one to collapse the nav bar.
                            onDispatch(HideBottomBannerState())
                            onDispatch(NavBarCollapseEffect)
                        } else {
                            state.adVisible = false
                        }
                    }

                }
                LogDispatcher.instance.logDebug("IntroComponentIntentReceiver reducer: $intent, state: $state")
                // 갱신된 상태에 맞는 첫 번째 이펙트 하나만 내보냅니다.
                when {
                    // Only the first matching branch fires, so the order decides priority. For
                    // example, when adVisible and navCollapsed are both true, IntroIdleEffect wins
                    // even if the conditions below also hold.
                    state.adVisible && state.navCollapsed -> {
                        onEffect(IntroIdleEffect)
                    }
                    // This fires once started is true but the ad intro has neither started nor
                    // finished.
                    !state.adIntroStarted && state.started && !state.adIntroDone -> {
                        onEffect(IntroShowAdEffect)
                    }
                    (state.adIntroStarted || state.megaSponsorChecked) && !state.homeBottomShown && state.centerAreaPending && !state.popupShown -> {
                        // A null center area gives false, so the toggle effect is told the area is
                        // not visible.
                        onEffect(IntroNavBarToggleEffect(centerAreaProvider()?.isVisible == true))
                    }
                    // This fires after the ad intro is done, when neither a banner nor the lupin
                    // is showing.
                    state.adIntroDone && state.started && !state.bannerShown && !state.lupinVisible -> {
                        onEffect(IntroNavBarHideEffect)
                    }
                    (state.bannerShown || state.lupinVisible) && state.adIntroDone && !state.navCollapsed && !state.navRestored -> {
                        onEffect(IntroLupinShowEffect)
                    }
                }
            }
        }
    }
}
