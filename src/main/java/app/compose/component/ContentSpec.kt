package app.compose.component

/**
 * The content an action button shows: [Action], [Expand], [Refresh] or a [ContentWrapper].
 */
interface ContentSpec
