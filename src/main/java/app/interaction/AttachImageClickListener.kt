package app.interaction

/**
 * What a tap on a chat card's button asks for: open a link, send a quick reply, mark the button
 * clicked or hand the chat to a person. The click handlers pass it on to the screen that acts on it.
 */
interface AttachImageClickListener
