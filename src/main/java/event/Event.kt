package event

/** The one-shot event the view models post (the navigation bar names it `Event`). */
typealias Event<T> = app.arch.event.OneShotEvent<T>
