package core

/**
 * The IM module as the chat screens hold it: the coordinator of the IM suite
 * (com.ralmelix.elbenix.impl.StartupCoordinator, through host.SuiteLifecycle), whose wired
 * services the screens read after casting to it.
 */
interface ImModule
