package alert

import app.api.result.ResultAction
import app.arch.event.OneShotEvent

/**
 * A server result action (alert, toast or redirect) handed to the screen once, as the item page's
 * view model posts it when a request fails with one.
 */
class ResultActionEvent(action: ResultAction, key: String?) : OneShotEvent<ResultAction>(action, key)
