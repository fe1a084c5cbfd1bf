package host

/**
 * The lifecycle of the IM suite: implemented by the coordinator that holds its wired services,
 * starts them and tears them down. Callers reach the suite through the coordinator itself, so the
 * type declares no members of its own.
 */
interface SuiteLifecycle : core.ImModule
