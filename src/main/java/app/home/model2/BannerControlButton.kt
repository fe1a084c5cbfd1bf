package app.home.model2

/**
 * One of a combination banner's video control buttons (play, stop, sound on, sound off) as the
 * home payload sends it. The app reads none of its fields, so none are declared.
 */
class BannerControlButton
