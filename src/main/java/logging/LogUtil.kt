package logging

/** The app's logger under the name the renewal item page's Q&A calls it by ([AppLogger]). */
typealias LogUtil = AppLogger
