package app.event2

import plugin.ComponentAction

/**
 * The actions that the home modules send to the home screen: clicks, exposures and tracking.
 * The home's intent receiver handles these and ignores other component actions.
 */
abstract class HomeEvent : ComponentAction
