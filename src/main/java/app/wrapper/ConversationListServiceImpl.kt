package app.wrapper

/**
 * The delegate a [DelegatingHolder] made with a kind other than 1 holds (kind 1 holds the WebVTT
 * sample buffer). None of the holder's methods reads it, and nothing in the tree makes such a holder.
 */
class ConversationListServiceImpl
