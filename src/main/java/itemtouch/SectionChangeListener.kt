package itemtouch

/** The section edit list's change listener (the one type under the name its screen uses). */
typealias SectionChangeListener = listener.SectionChangeListener
