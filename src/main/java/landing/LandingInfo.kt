package landing

/** A landing target: the text shown for it and the link it opens. */
interface LandingInfo {
    val text: String
    val link: String
}
