package sceneevent

/**
 * An observer of a scene event (SceneStateRegistry.sceneEvents): each pending event reaches the
 * callback once per the owner's key, with the event and its key, as [app.arch.event.EventObserver]
 * delivers one-shot events.
 */
typealias SceneEventObserver = app.arch.event.EventObserver<Any>
