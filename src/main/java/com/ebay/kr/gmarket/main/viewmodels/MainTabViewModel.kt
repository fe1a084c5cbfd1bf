package com.ebay.kr.gmarket.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tutorial.TutorialResult

/**
 * The main tab screen's state shared with its overlays: the home tutorial's outcome, posted when
 * the tutorial overlay is dismissed (app.broadcast.ViewFactoryTask kind 15), for the screen to go on
 * with what the tutorial held back.
 */
class MainTabViewModel : ViewModel() {
    val tutorialState = MutableLiveData<TutorialResult>()
}
