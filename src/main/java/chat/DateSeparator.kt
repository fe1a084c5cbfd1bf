package chat

/**
 * A row of the message list that marks where a new day starts rather than a message; the message
 * grouping (`MessageGrouper.isSameGroup`) never groups across it.
 */
interface DateSeparator
