package model

import app.gnb.BannerState

/** What the intro tells the main screen's navigation bar to do (an effect of the main view model's flow). */
sealed class NavigationBarUiEffect : BannerState {
    data class SetNavigationBarVisible(val visible: Boolean) : NavigationBarUiEffect()
    object HideNavigationBar : NavigationBarUiEffect()
    object ShowNavigationBar : NavigationBarUiEffect()
}
