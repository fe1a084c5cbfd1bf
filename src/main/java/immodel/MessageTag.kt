package immodel

/**
 * The small tag a chat product card shows above its description (ComposeContentLambda variant 2):
 * its [text], drawn by imcomponents.MessageTagContent.
 */
data class MessageTag(val text: String)
