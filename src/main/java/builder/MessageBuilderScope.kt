package builder

/**
 * The scope the chat's message render factories are registered in (ChatModeCardFactory,
 * ChatModeMessageFactory, ProductMessageFactory), as the SDK host's registration callbacks name it.
 */
interface MessageBuilderScope
