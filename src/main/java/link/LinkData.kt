package link

/**
 * A server result that sends the user to a page (ActionInvoker kinds 19 and 23 open its url after
 * the alert, as ClaimFragment passes its REDIRECT result): app.api.result.ResultAction.
 */
typealias LinkData = app.api.result.ResultAction
