package panel

/**
 * A sliding panel's state holder, as factory.ServiceFactory kind 17 makes it (a new one each time);
 * its makers read nothing from it.
 */
class SlidingPanelState
