package task

/**
 * A startup task run with a context: ImUtils.scheduleInit posts mode 2 (registering the
 * subscription listener while no SubscriptionManager is held), which is startup.StartupTask.
 */
typealias ContextTask = startup.StartupTask
