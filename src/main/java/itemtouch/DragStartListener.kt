package itemtouch

/** The section edit list's drag listener (the one type under the name its adapter and screen use). */
typealias DragStartListener = listener.DragStartListener
