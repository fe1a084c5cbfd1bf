/*
 * Turns intro-component intents into flag changes on a shared IntroComponentState, then derives at
 * most one intro UI state from those flags. Each intent is handled in a coroutine launched on the
 * provided scope, so reduce returns before any flag changes. Handlers either write flags or push
 * navigation bar effects through the injected callbacks. Handlers that return early skip both the
 * log line and updateState, so they emit no UI state. updateState reads the flags in a fixed
 * priority order and emits through emitIntroComponentUiState.
 */
package com.ebay.kr.ralmelix.main.receiver

import com.ebay.kr.ralmelix.main.data.GnbCenterAreaUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import model.IntroComponentUiState as ApiResult
import model.IntroComponentIntent
import model.IntroComponentState
import model.NavigationBarUiEffect
import reducer.Receiver

/**
 * All output goes through the injected function parameters; the only state the receiver touches is
 * the shared IntroComponentState.
 */
class IntroComponentIntentReceiver(
    private val providedScope: CoroutineScope,
    private val introComponentState: IntroComponentState,
    private val getGnbCenterAreaUiModel: () -> GnbCenterAreaUiModel,
    private val emitNavigationBarUiEffect: (NavigationBarUiEffect) -> Unit,
    private val emitIntroComponentUiState: (ApiResult) -> Unit,
    private val updateAdIntroLottieToFinished: () -> Unit,
) : Receiver {

    override fun reduce(intent: Receiver.Intent<*>) {
        providedScope.launch {
            // Intents of any other type are ignored, and the launched coroutine simply ends.
            if (intent !is IntroComponentIntent) {
                return@launch
            }

            when (intent) {
                IntroComponentIntent.Start -> {
                    // The intro-started flag is set only when the ad intro is disabled; otherwise
                    // Start changes nothing and emits no state.
                    if (introComponentState.isAdIntroEnabled()) {
                        return@launch
                    }

                    introComponentState.setIntroStarted(true)
                }

                IntroComponentIntent.GnbCenterAreaUpdated -> {
                    // Models are compared with equals. A changed model shows the speech bubble
                    // alone and stores the new model. A repeat of the same model hides the bubble,
                    // but only once the Lottie has finished.
                    getGnbCenterAreaUiModel.invoke()
                        .also { newModel ->
                            if (introComponentState.getGnbCenterAreaModel() != newModel) {
                                introComponentState.setSpeechBubbleVisible(true)
                                introComponentState.setLottieVisible(false)
                                introComponentState.setDynamicIconVisible(false)
                                introComponentState.setGnbCenterAreaModel(newModel)
                            } else {
                                if (introComponentState.isLottieFinished()) {
                                    introComponentState.setSpeechBubbleVisible(false)
                                }
                            }
                        }
                }

                IntroComponentIntent.AdIntroStarted -> {
                    introComponentState.setAdIntroStarted(true)
                    introComponentState.setIntroPaused(false)
                }

                is IntroComponentIntent.Toggle -> {
                    // Only a toggle to disabled shows the navigation; a toggle to enabled returns
                    // without logging or emitting a state.
                    if (intent.enabled) {
                        return@launch
                    }
                    introComponentState.setNavigationVisible(true)
                }

                IntroComponentIntent.AdIntroFinished -> {
                    // Once the state reports the ad intro done, later AdIntroFinished intents
                    // neither call the Lottie callback nor emit a state.
                    if (introComponentState.isAdIntroDone()) {
                        return@launch
                    }

                    updateAdIntroLottieToFinished()
                    introComponentState.setAdIntroFinished(true)
                }

                IntroComponentIntent.OverlayShown -> {
                    introComponentState.setOverlayVisible(true)
                    introComponentState.setOverlayDismissed(false)
                }

                IntroComponentIntent.OverlayHidden -> {
                    introComponentState.setOverlayVisible(false)
                    introComponentState.setOverlayDismissed(true)
                }

                IntroComponentIntent.LottieStarted -> {
                    introComponentState.setLottieVisible(true)
                }

                IntroComponentIntent.LottieStopped -> {
                    introComponentState.setLottieVisible(false)
                }

                // Resets the same visibility flags that a new center-area model sets, and also
                // hides the overlay; overlay-dismissed and the stored model keep their values.
                IntroComponentIntent.Reset -> {
                    introComponentState.setOverlayVisible(false)
                    introComponentState.setLottieVisible(false)
                    introComponentState.setSpeechBubbleVisible(true)
                    introComponentState.setDynamicIconVisible(false)
                }

                IntroComponentIntent.NavigationHidden -> {
                    introComponentState.setGnbHidden(true)
                    introComponentState.setNavigationVisible(false)
                }

                IntroComponentIntent.NavigationShown -> {
                    introComponentState.setGnbHidden(false)
                    introComponentState.setNavigationVisible(true)
                }

                is IntroComponentIntent.ExpandedChanged -> {
                    // Dropping a repeat of the current value keeps a single change from emitting
                    // the navigation bar effects twice.
                    if (intent.expanded == introComponentState.isExpanded()) {
                        return@launch
                    }
                    introComponentState.setExpanded(intent.expanded)
                    if (intent.expanded) {
                        introComponentState.setGnbHidden(true)
                        introComponentState.setNavigationVisible(false)
                        // Expanding first marks the bar not visible and then asks it to hide.
                        // Collapsing clears only the GNB-hidden flag, so navigation visibility
                        // stays false until NavigationShown or a Toggle to disabled sets it.
                        emitNavigationBarUiEffect(NavigationBarUiEffect.SetNavigationBarVisible(false))
                        emitNavigationBarUiEffect(NavigationBarUiEffect.HideNavigationBar)
                    } else {
                        introComponentState.setGnbHidden(false)
                    }
                }

                IntroComponentIntent.Paused -> {
                    introComponentState.setIntroPaused(true)
                    // Pause and Resume change only the paused flag and skip updateState, so the
                    // new value first shows in the state emitted for a later intent.
                    return@launch
                }

                IntroComponentIntent.Resumed -> {
                    introComponentState.setIntroPaused(false)
                    return@launch
                }

                IntroComponentIntent.MenuOpened -> {
                    introComponentState.setPendingNavigation(true)
                }

                IntroComponentIntent.MenuBack -> {
                    // MenuBack, ShowNavigationRequested and AdIntroSkipped act through effects,
                    // plus icon flags for AdIntroSkipped, and never reach updateState.
                    emitNavigationBarUiEffect.invoke(NavigationBarUiEffect.HideNavigationBar)
                    return@launch
                }

                IntroComponentIntent.ShowNavigationRequested -> {
                    emitNavigationBarUiEffect.invoke(NavigationBarUiEffect.ShowNavigationBar)
                    return@launch
                }

                IntroComponentIntent.AdIntroSkipped -> {
                    emitNavigationBarUiEffect.invoke(NavigationBarUiEffect.HideNavigationBar)
                    introComponentState.setDynamicIconVisible(true)
                    introComponentState.setDynamicIconActive(true)
                    return@launch
                }

                IntroComponentIntent.Dismissed -> {
                    // The menu-open flag set here stops updateState from emitting Hidden.
                    introComponentState.setMenuOpen(true)
                }
            }

            AppLogger.d("IntroComponentIntentReceiver reducer: $intent, state: $introComponentState")
            updateState()
        }
    }

    // Emits at most one intro UI state derived from the current flags.
    private fun updateState() {
        // Branches are checked in order and the first match wins. For example, a first launch with
        // the splash shown gives Ready whatever the ad intro flags hold. When no branch matches,
        // nothing is emitted.
        if (introComponentState.isFirstLaunch() && introComponentState.isSplashShown()) {
            emitIntroComponentUiState.invoke(ApiResult.Ready)
        } else if (!introComponentState.isIntroFinished() && introComponentState.isAdIntroEnabled() &&
            !introComponentState.isAdIntroDone()
        ) {
            emitIntroComponentUiState.invoke(ApiResult.Playing)
        } else if ((introComponentState.isIntroFinished() || introComponentState.isGnbVisible()) &&
            !introComponentState.isLottieFinished() && introComponentState.isAdIntroReady() &&
            !introComponentState.isIntroPaused()
        ) {
            // Needs the intro finished or the GNB visible, the Lottie not finished, the ad intro
            // ready and the intro not paused; a paused intro falls through to the later checks.
            emitIntroComponentUiState.invoke(ApiResult.Visible(true, true))
        } else if (introComponentState.isAdIntroDone() &&
            introComponentState.isAdIntroEnabled() && !introComponentState.isIntroLoading() &&
            !introComponentState.isPendingNavigation()
        ) {
            // Finished requires no loading and no pending navigation; with either one set, the
            // next branch may emit Hidden instead.
            emitIntroComponentUiState.invoke(ApiResult.Finished)
        } else if (introComponentState.isIntroLoading() || introComponentState.isPendingNavigation()) {
            // Hidden also needs the ad intro done, the splash not shown and the menu closed;
            // otherwise a loading or pending-navigation state emits nothing.
            if (introComponentState.isAdIntroDone() && !introComponentState.isSplashShown() &&
                !introComponentState.isMenuOpen()
            ) {
                emitIntroComponentUiState.invoke(ApiResult.Hidden)
            }
        }
    }
}
