package balloon

/** What the floating balloon's view shows: the balloon [component] the API sent. */
data class FloatingBalloonViewData(
    val component: FloatingBalloonComponent,
)
