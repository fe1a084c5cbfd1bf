package model

/** The intro's UI state, derived from [IntroComponentState]'s flags. */
sealed class IntroComponentUiState {
    /** First launch with the splash shown. */
    object Ready : IntroComponentUiState()

    /** The ad intro runs. */
    object Playing : IntroComponentUiState()

    /** The intro's lottie and speech bubble are shown. */
    data class Visible(val lottieVisible: Boolean, val speechBubbleVisible: Boolean) : IntroComponentUiState()

    /** The ad intro is done. */
    object Finished : IntroComponentUiState()

    /** The intro is hidden. */
    object Hidden : IntroComponentUiState()
}
