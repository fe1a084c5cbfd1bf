package intentcallback

import intent.ActionTracker

/**
 * An [ActionTracker] that receives the view intents of a screen's rows through a callback (the
 * search result's view intent listeners); the intents it does not handle keep ActionTracker's
 * default.
 */
interface IntentCallbackHandler : ActionTracker
